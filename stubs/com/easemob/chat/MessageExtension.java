// Part of the IM SDK stand-in: the XMPP extension <em xmlns="urn:rhhealth:im"><json>…</json></em> that carries an
// EMMessage's JSON (or a read ack) inside a Smack message.
package com.easemob.chat;

import org.jivesoftware.smack.packet.DefaultPacketExtension;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.StringUtils;

class MessageExtension implements PacketExtension {
	static final String ELEMENT = "em";
	static final String NAMESPACE = "urn:rhhealth:im";
	private final String json;

	MessageExtension(String json) {
		this.json = json;
	}

	public String getElementName() {
		return ELEMENT;
	}

	public String getNamespace() {
		return NAMESPACE;
	}

	public String toXML() {
		return "<" + ELEMENT + " xmlns=\"" + NAMESPACE + "\"><json>" + StringUtils.escapeForXML(json) + "</json></" + ELEMENT + ">";
	}

	/** The JSON a received packet carries, or null. */
	static String jsonOf(Packet packet) {
		PacketExtension ext = packet.getExtension(ELEMENT, NAMESPACE);
		if (ext instanceof DefaultPacketExtension) {
			return ((DefaultPacketExtension) ext).getValue("json");
		}
		if (ext instanceof MessageExtension) {
			return ((MessageExtension) ext).json;
		}
		return null;
	}
}
