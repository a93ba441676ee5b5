// Stand-in for the IM SDK's com.easemob.chat.MessageBody: the common base of a message's body; it travels as JSON.
package com.easemob.chat;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcelable;

public abstract class MessageBody implements Parcelable {
	abstract void toJson(JSONObject json) throws JSONException;

	abstract void fromJson(JSONObject json);

	@Override
	public int describeContents() {
		return 0;
	}

	static MessageBody create(EMMessage.Type type, JSONObject json) {
		MessageBody body;
		switch (type) {
		case TXT:
			body = new TextMessageBody("");
			break;
		case IMAGE:
			body = new ImageMessageBody();
			break;
		case VOICE:
			body = new VoiceMessageBody();
			break;
		case VIDEO:
			body = new VideoMessageBody();
			break;
		case LOCATION:
			body = new LocationMessageBody("", 0, 0);
			break;
		case CMD:
			body = new CmdMessageBody("");
			break;
		default:
			body = new NormalFileMessageBody();
		}
		body.fromJson(json);
		return body;
	}
}
