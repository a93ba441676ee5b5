// Compile stand-in for the IM SDK's IncomingCallSession: a call another user starts; accepting answers with session-accept.
package com.easemob.chat;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;

class IncomingCallSession extends CallSession {
	static final String logTag = "IncomingCallSession";

	IncomingCallSession(JingleCallHandler handler, String sessionId, XMPPConnection connection) {
		super(handler, sessionId, connection);
		callDirection = CallDirection.INCOMING;
	}

	@Override
	public void handleSessionInitiate(JingleIQ iq) {
		initialIq = iq;
		peerJid = iq.getFrom();
		CallSessionManager.getInstance().handleSessionInitiate(this);
	}

	void accept() {
		CallSessionManager.getInstance().acceptIncomingSession(this);
	}

	/** The user answers: session-accept goes to the caller. */
	void startSession() {
		JingleIQ iq = new JingleIQ();
		iq.setType(IQ.Type.SET);
		iq.setTo(peerJid);
		iq.setSID(sessionId);
		iq.setAction(JingleAction.SESSION_ACCEPT);
		connection.sendPacket(iq);
		notifyCallState(CallState.ACCEPTED, CallError.ERROR_NONE);
	}

	void endSession() {
		closeSession(Reason.SUCCESS);
	}
}
