// Stand-in for the IM SDK's com.easemob.chat.CmdMessageBody: a command message's action (not shown, handed to the cmd receivers).
package com.easemob.chat;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

public class CmdMessageBody extends MessageBody {
	public static final Parcelable.Creator<CmdMessageBody> CREATOR = new Parcelable.Creator<CmdMessageBody>() {
		public CmdMessageBody createFromParcel(Parcel in) {
			return new CmdMessageBody(in.readString());
		}

		public CmdMessageBody[] newArray(int size) {
			return new CmdMessageBody[size];
		}
	};
	public String action;

	public CmdMessageBody(String action) {
		this.action = action;
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		json.put("action", action);
	}

	@Override
	void fromJson(JSONObject json) {
		action = json.optString("action", "");
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(action);
	}

	@Override
	public String toString() {
		return "cmd:\"" + action + "\"";
	}
}
