// Compile stand-in for the IM SDK's OutgoingCallSession: a call this user starts with session-initiate.
package com.easemob.chat;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;

class OutgoingCallSession extends CallSession {
	OutgoingCallSession(JingleCallHandler handler, String sessionId, XMPPConnection connection) {
		super(handler, sessionId, connection);
		callDirection = CallDirection.OUTGOING;
	}

	void initiateCall() {
		JingleIQ iq = new JingleIQ();
		iq.setType(IQ.Type.SET);
		iq.setTo(peerJid);
		iq.setSID(sessionId);
		iq.setInitiator(myJid);
		iq.setAction(JingleAction.SESSION_INITIATE);
		connection.sendPacket(iq);
		notifyCallState(CallState.CONNECTING, CallError.ERROR_NONE);
	}

	@Override
	public void handleSessionAccept(JingleIQ iq) {
		notifyCallState(CallState.ACCEPTED, CallError.ERROR_NONE);
	}
}
