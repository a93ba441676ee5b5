// Compile stand-in for the IM SDK's JingleCallHandler: the Jingle packet handler of calls, bound to one CallSession at a time.
package com.easemob.chat;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Packet;

import com.xonami.javaBells.JinglePacketHandler;
import com.xonami.javaBells.JingleSession;

abstract class JingleCallHandler extends JinglePacketHandler {
	CallSession session;

	JingleCallHandler(XMPPConnection connection) {
		super(connection);
	}

	protected abstract boolean matchesAction(JingleIQ iq);

	@Override
	public void processPacket(Packet packet) {
		if (matchesAction((JingleIQ) packet) || session != null) {
			super.processPacket(packet);
		}
	}

	/** A session this side starts. */
	JingleSession createInitateJingleSession(String sessionId) {
		JingleSession s = createJingleSession(sessionId, null);
		addJingleSession(s);
		return s;
	}

	void setSession(CallSession session) {
		this.session = session;
	}
}
