// Compile stand-in for the Jitsi Jingle extension's JinglePacketFactory: builds a session-terminate IQ.
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

import org.jivesoftware.smack.packet.IQ;

public class JinglePacketFactory {
	public static JingleIQ createSessionTerminate(String from, String to, String sid, Reason reason, String reasonText) {
		JingleIQ iq = new JingleIQ();
		iq.setType(IQ.Type.SET);
		iq.setFrom(from);
		iq.setTo(to);
		iq.setSID(sid);
		iq.setAction(JingleAction.SESSION_TERMINATE);
		// Unlike Jitsi, reasonText is dropped.
		iq.setReason(reason);
		return iq;
	}
}
