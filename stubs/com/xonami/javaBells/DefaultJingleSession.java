// Compile stand-in for javaBells' DefaultJingleSession (not served anywhere): the session's ids and state, and its close.
package com.xonami.javaBells;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JinglePacketFactory;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.XMPPConnection;

public class DefaultJingleSession implements JingleSession {
	public enum SessionState {
		NEW, NEGOTIATING_TRANSPORT, OPEN, CLOSED
	}

	protected final JinglePacketHandler jinglePacketHandler;
	protected final XMPPConnection connection;
	protected final String myJid;
	public final String sessionId;
	public String peerJid;
	protected SessionState state = SessionState.NEW;

	public DefaultJingleSession(JinglePacketHandler jinglePacketHandler, String sessionId, XMPPConnection connection) {
		this.jinglePacketHandler = jinglePacketHandler;
		this.sessionId = sessionId;
		this.connection = connection;
		this.myJid = connection.getUser();
	}

	public String getSessionId() {
		return sessionId;
	}

	public void handleSessionInitiate(JingleIQ iq) {
	}

	public void handleSessionAccept(JingleIQ iq) {
	}

	public void handleSessionTerminate(JingleIQ iq) {
		state = SessionState.CLOSED;
		jinglePacketHandler.removeJingleSession(this);
	}

	/** Tells the peer the session ends and forgets it. */
	protected void closeSession(Reason reason) {
		if (peerJid != null) {
			connection.sendPacket(JinglePacketFactory.createSessionTerminate(myJid, peerJid, sessionId, reason, null));
		}
		state = SessionState.CLOSED;
		jinglePacketHandler.removeJingleSession(this);
	}
}
