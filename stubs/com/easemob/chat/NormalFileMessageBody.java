// Stand-in for the IM SDK's com.easemob.chat.NormalFileMessageBody: any other file, carried as its URL in the file store.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalFileMessageBody extends FileMessageBody {
	public static final Parcelable.Creator<NormalFileMessageBody> CREATOR = new Parcelable.Creator<NormalFileMessageBody>() {
		public NormalFileMessageBody createFromParcel(Parcel in) {
			NormalFileMessageBody body = new NormalFileMessageBody();
			body.readFile(in);
			return body;
		}

		public NormalFileMessageBody[] newArray(int size) {
			return new NormalFileMessageBody[size];
		}
	};
}
