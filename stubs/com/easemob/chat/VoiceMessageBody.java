// Stand-in for the IM SDK's com.easemob.chat.VoiceMessageBody: a voice recording and its length in seconds; it travels as its URL in the file store.
package com.easemob.chat;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceMessageBody extends FileMessageBody {
	public static final Parcelable.Creator CREATOR = new VoiceMessageBodyCreator();
	int length = 0;

	VoiceMessageBody() {
	}

	public VoiceMessageBody(File file, int length) {
		this.localUrl = file.getAbsolutePath();
		this.fileName = file.getName();
		this.length = length;
	}

	VoiceMessageBody(Parcel in, byte unused) {
		readFile(in);
		length = in.readInt();
	}

	public int getLength() {
		return length;
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		json.put("length", length);
	}

	@Override
	void fromJson(JSONObject json) {
		super.fromJson(json);
		length = json.optInt("length");
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(length);
	}

	@Override
	public String toString() {
		return "voice:" + fileName + ",localurl:" + localUrl + ",remoteurl:" + remoteUrl + ",length:" + length;
	}
}
