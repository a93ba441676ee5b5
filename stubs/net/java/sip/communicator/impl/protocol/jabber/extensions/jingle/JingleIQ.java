// Compile stand-in for the Jitsi Jingle extension's JingleIQ: a Jingle IQ with action, session id, initiator and reason.
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

import java.security.SecureRandom;

import org.jivesoftware.smack.packet.IQ;

public class JingleIQ extends IQ {
	public static final String NAMESPACE = "urn:xmpp:jingle:1";
	private static final SecureRandom random = new SecureRandom();
	private JingleAction action;
	private String sid;
	private String initiator;
	private Reason reason;

	public static String generateSID() {
		return Long.toString(Math.abs(random.nextLong()), 32);
	}

	public JingleAction getAction() {
		return action;
	}

	public void setAction(JingleAction action) {
		this.action = action;
	}

	public String getSID() {
		return sid;
	}

	public void setSID(String sid) {
		this.sid = sid;
	}

	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}

	public void setReason(Reason reason) {
		this.reason = reason;
	}

	@Override
	public String getChildElementXML() {
		StringBuilder b = new StringBuilder("<jingle xmlns='" + NAMESPACE + "' action='" + action + "' sid='" + sid + "'");
		if (initiator != null) {
			b.append(" initiator='").append(initiator).append("'");
		}
		if (reason == null) {
			return b.append("/>").toString();
		}
		return b.append("><reason><").append(reason).append("/></reason></jingle>").toString();
	}
}
