// Part of the IM SDK stand-in: turns the XMPP messages Smack receives (group-chat messages of the joined rooms, chat
// messages to the user, read acks) into EMMessages and hands them to EMChatManager.
package com.easemob.chat;

import java.util.Date;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smackx.packet.DelayInformation;
import org.json.JSONException;
import org.json.JSONObject;

import com.easemob.util.EMLog;

class MessagePacketListener implements PacketListener {
	private final EMChatManager chatManager;

	MessagePacketListener(EMChatManager chatManager) {
		this.chatManager = chatManager;
	}

	public void processPacket(Packet packet) {
		Message m = (Message) packet;
		if (m.getType() == Message.Type.error) {
			EMLog.e("chat", "message error: " + m.toXML());
			return;
		}
		String json = MessageExtension.jsonOf(m);
		try {
			JSONObject o = json == null ? null : new JSONObject(json);
			if (o != null && o.has("ack")) {
				chatManager.onAck(o.getString("ack"), EMContactManager.getUserNameFromEid(m.getFrom()));
				return;
			}
			if (m.getType() != Message.Type.groupchat && m.getType() != Message.Type.chat) {
				return; // e.g. a room invitation, which GroupInvitationListener handles
			}
			if (o == null && m.getBody() == null) {
				return;
			}
			EMMessage msg;
			if (o != null) {
				msg = EMMessage.fromJson(o);
			} else {
				msg = new EMMessage(EMMessage.Type.TXT);
				msg.msgId = m.getPacketID() != null ? m.getPacketID() : java.util.UUID.randomUUID().toString();
				msg.body = new TextMessageBody(m.getBody());
			}
			Date delayed = delayOf(m);
			if (o == null && delayed != null) {
				msg.msgTime = delayed.getTime();
			}
			String me = chatManager.getCurrentUser();
			if (m.getType() == Message.Type.groupchat) {
				msg.chatType = EMMessage.ChatType.GroupChat;
				msg.to = EMContactManager.getGroupIdFromEid(m.getFrom());
				msg.from = EMContactManager.getUserNameFromEid(m.getFrom());
			} else {
				msg.chatType = EMMessage.ChatType.Chat;
				msg.from = EMContactManager.getUserNameFromEid(m.getFrom());
				msg.to = me;
			}
			if (msg.from != null && msg.from.equals(me)) {
				// our own message: the room's echo, or (after a restart) the room's history
				msg.direct = EMMessage.Direct.SEND;
				msg.status = EMMessage.Status.SUCCESS;
				msg.unread = false;
			} else {
				msg.direct = EMMessage.Direct.RECEIVE;
				msg.status = EMMessage.Status.SUCCESS;
			}
			chatManager.onMessage(msg, delayed != null);
		} catch (JSONException e) {
			EMLog.e("chat", "bad message payload: " + e);
		}
	}

	private static Date delayOf(Message m) {
		PacketExtension d = m.getExtension("delay", "urn:xmpp:delay");
		if (d == null) {
			d = m.getExtension("x", "jabber:x:delay");
		}
		return d instanceof DelayInformation ? ((DelayInformation) d).getStamp() : d != null ? new Date() : null;
	}
}
