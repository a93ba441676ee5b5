// Stand-in for the IM SDK's com.easemob.chat.EMMessage: one chat message (type, body, sender, receiver, time, state and
// attributes). On the wire it is the JSON of toJson() inside the XMPP message (see MessageSender).
package com.easemob.chat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.exceptions.EaseMobException;

public class EMMessage implements Parcelable {
	public enum Type {
		TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
	}

	public enum ChatType {
		Chat, GroupChat
	}

	public enum Status {
		SUCCESS, FAIL, INPROGRESS, CREATE
	}

	public enum Direct {
		SEND, RECEIVE
	}

	public static final Parcelable.Creator<EMMessage> CREATOR = new Parcelable.Creator<EMMessage>() {
		public EMMessage createFromParcel(Parcel in) {
			try {
				EMMessage m = fromJson(new JSONObject(in.readString()));
				m.from = in.readString();
				m.to = in.readString();
				m.direct = Direct.valueOf(in.readString());
				m.status = Status.valueOf(in.readString());
				m.isAcked = in.readInt() != 0;
				m.isDelivered = in.readInt() != 0;
				m.unread = in.readInt() != 0;
				if (m.body instanceof FileMessageBody) {
					((FileMessageBody) m.body).localUrl = in.readString();
				}
				return m;
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}

		public EMMessage[] newArray(int size) {
			return new EMMessage[size];
		}
	};

	Type type;
	MessageBody body;
	ChatType chatType = ChatType.Chat;
	String msgId;
	long msgTime;
	String from;
	String to;
	public Status status = Status.CREATE;
	public Direct direct;
	public boolean isAcked = false;
	public boolean isDelivered = false;
	boolean unread = true;
	int progress = 0;
	final Map<String, Object> attributes = new HashMap<String, Object>();

	EMMessage(Type type) {
		this.type = type;
		this.msgTime = System.currentTimeMillis();
	}

	public static EMMessage createSendMessage(Type type) {
		EMMessage m = new EMMessage(type);
		m.direct = Direct.SEND;
		m.unread = false;
		m.msgId = UUID.randomUUID().toString();
		m.from = EMChatManager.getInstance().getCurrentUser();
		return m;
	}

	public Type getType() {
		return type;
	}

	public MessageBody getBody() {
		return body;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	/** The receiver: a user name, or the group id of a group chat. */
	public void setReceipt(String to) {
		this.to = to;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getMsgId() {
		return msgId;
	}

	/** The conversation this message belongs to: the group id, or the other user. */
	public String getUserName() {
		if (chatType == ChatType.GroupChat || direct == Direct.SEND) {
			return to;
		}
		return from;
	}

	/**
	 * Only string and JSON object attributes exist in this stub; the SDK's EMMessage also takes
	 * boolean, int and JSON array values, with getters to match.
	 */
	public void setAttribute(String key, String value) {
		attributes.put(key, value);
	}

	public void setAttribute(String key, JSONObject value) {
		attributes.put(key, value);
	}

	public String getStringAttribute(String key) throws EaseMobException {
		Object value = attributes.get(key);
		if (value == null) {
			throw new EaseMobException("attribute " + key + " not found");
		}
		return value.toString();
	}

	public String getStringAttribute(String key, String defaultValue) {
		Object value = attributes.get(key);
		return value == null ? defaultValue : value.toString();
	}

	public JSONObject getJSONObjectAttribute(String key) throws EaseMobException {
		Object value = attributes.get(key);
		if (value instanceof JSONObject) {
			return (JSONObject) value;
		}
		try {
			if (value != null) {
				return new JSONObject(value.toString());
			}
		} catch (JSONException e) {
		}
		throw new EaseMobException("attribute " + key + " is no JSON object");
	}

	/** What travels: id, time, type, chat type, body and attributes. */
	JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("msg_id", msgId);
		json.put("timestamp", msgTime);
		json.put("type", type.name());
		json.put("chat_type", chatType.name());
		JSONObject b = new JSONObject();
		if (body != null) {
			body.toJson(b);
		}
		json.put("body", b);
		JSONObject ext = new JSONObject();
		for (Map.Entry<String, Object> e : attributes.entrySet()) {
			ext.put(e.getKey(), e.getValue());
		}
		json.put("ext", ext);
		return json;
	}

	static EMMessage fromJson(JSONObject json) throws JSONException {
		EMMessage m = new EMMessage(Type.valueOf(json.getString("type")));
		m.msgId = json.optString("msg_id", UUID.randomUUID().toString());
		m.msgTime = json.optLong("timestamp", System.currentTimeMillis());
		m.chatType = ChatType.valueOf(json.optString("chat_type", ChatType.Chat.name()));
		m.body = MessageBody.create(m.type, json.optJSONObject("body") != null ? json.getJSONObject("body") : new JSONObject());
		JSONObject ext = json.optJSONObject("ext");
		if (ext != null) {
			for (Iterator<String> keys = ext.keys(); keys.hasNext();) {
				String key = keys.next();
				m.attributes.put(key, ext.get(key));
			}
		}
		return m;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		try {
			out.writeString(toJson().toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		out.writeString(from);
		out.writeString(to);
		out.writeString(direct.name());
		out.writeString(status.name());
		out.writeInt(isAcked ? 1 : 0);
		out.writeInt(isDelivered ? 1 : 0);
		out.writeInt(unread ? 1 : 0);
		if (body instanceof FileMessageBody) {
			out.writeString(((FileMessageBody) body).localUrl);
		}
	}

	@Override
	public String toString() {
		return "msg{from:" + from + ", to:" + to + ", id:" + msgId + ", type:" + type + ", chat:" + chatType
				+ ", direct:" + direct + ", status:" + status + ", body:" + body + "}";
	}
}
