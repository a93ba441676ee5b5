// Compile stand-in for javaBells' JinglePacketHandler (not served anywhere): listens to a connection's Jingle IQs and hands
// each to its session, making one for a new session id.
package com.xonami.javaBells;

import java.util.HashMap;
import java.util.Map;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;

public abstract class JinglePacketHandler implements PacketListener {
	protected final XMPPConnection connection;
	private final Map<String, JingleSession> sessions = new HashMap<String, JingleSession>();

	public JinglePacketHandler(XMPPConnection connection) {
		this.connection = connection;
		connection.addPacketListener(this, new PacketTypeFilter(JingleIQ.class));
	}

	public void processPacket(Packet packet) {
		JingleIQ iq = (JingleIQ) packet;
		JingleSession session;
		synchronized (sessions) {
			session = sessions.get(iq.getSID());
			if (session == null) {
				session = createJingleSession(iq.getSID(), iq);
				if (session == null) {
					return;
				}
				sessions.put(iq.getSID(), session);
			}
		}
		if (iq.getAction() == JingleAction.SESSION_INITIATE) {
			session.handleSessionInitiate(iq);
		} else if (iq.getAction() == JingleAction.SESSION_ACCEPT) {
			session.handleSessionAccept(iq);
		} else if (iq.getAction() == JingleAction.SESSION_TERMINATE) {
			session.handleSessionTerminate(iq);
		}
	}

	public abstract JingleSession createJingleSession(String sessionId, JingleIQ iq);

	public void removeJingleSession(JingleSession session) {
		synchronized (sessions) {
			sessions.remove(session.getSessionId());
		}
	}

	protected void addJingleSession(JingleSession session) {
		synchronized (sessions) {
			sessions.put(session.getSessionId(), session);
		}
	}
}
