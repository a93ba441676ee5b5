// Compile stand-in for javaBells' JingleSession (not served anywhere): one Jingle session's handling of incoming IQs.
package com.xonami.javaBells;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

public interface JingleSession {
	String getSessionId();

	void handleSessionInitiate(JingleIQ iq);

	void handleSessionAccept(JingleIQ iq);

	void handleSessionTerminate(JingleIQ iq);
}
