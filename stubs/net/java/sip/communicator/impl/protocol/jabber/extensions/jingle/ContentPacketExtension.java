// Compile stand-in for the Jitsi Jingle extension's ContentPacketExtension: only its CreatorEnum, which the IM SDK uses.
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public class ContentPacketExtension {
	public enum CreatorEnum {
		initiator, responder
	}
}
