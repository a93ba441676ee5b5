package com.easemob.chat;

import com.xonami.javaBells.JingleSession;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;

/**
 * <p>
 * Jingle session request handler for incoming call request
 * </p>
 * 
 */
final class IncomingCallHandler extends JingleCallHandler {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager callManager;

	/**
	 * construct a new handler
	 * 
	 * @param connection
	 */
	IncomingCallHandler(CallSessionManager callManager, XMPPConnection connection) {
		super(connection);
		this.callManager=callManager;
	}

	/**
	 * Only session-initiate and caller-relay IQs start incoming sessions through this handler.
	 */
	@Override
	protected final boolean matchesAction(JingleIQ iq) {
		/*
		 * determine if the iq was intended for this type of session
		 */
		JingleAction action = iq.getAction();
		return action == JingleAction.SESSION_INITIATE
				|| action == JingleAction.CALLER_RELAY;
	}

	/**
	 * Reads the manager's cached STUN array. It is null until getStunServers has run, which is why
	 * CallConnectionListener calls that before building this handler.
	 */
	@Override
	public final JingleSession createJingleSession(String sessionId, JingleIQ iq) {
		/*
		 * real creation of jingle session
		 * 
		 * initialize the incoming call session
		 */
		return (IncomingCallSession) new IncomingCallSession(this, sessionId,
				connection)
				.withStunServers(callManager.stunServers)
				.withStateListener(callManager.callStateListener);
	}
}
