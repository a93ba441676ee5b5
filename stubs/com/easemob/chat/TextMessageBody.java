// Stand-in for the IM SDK's com.easemob.chat.TextMessageBody: a text message's text.
package com.easemob.chat;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

public class TextMessageBody extends MessageBody {
	public static final Parcelable.Creator CREATOR = new TextMessageBodyCreator();
	String message;

	public TextMessageBody(String message) {
		this.message = message;
	}

	TextMessageBody(Parcel in, byte unused) {
		this.message = in.readString();
	}

	public String getMessage() {
		return message;
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		json.put("msg", message);
	}

	@Override
	void fromJson(JSONObject json) {
		message = json.optString("msg", "");
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(message);
	}

	@Override
	public String toString() {
		return "txt:\"" + message + "\"";
	}
}
