package com.easemob.chat;

import com.xonami.javaBells.IceAgent;
import com.xonami.javaBells.JingleSession;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;

/**
 * <p>
 * Jingle session initialization worker for outgoing call request
 * </p>
 * 
 */
final class OutgoingCallHandler extends JingleCallHandler {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager callManager;

	private final String		remoteJid;

	private final MediaConfig	mediaConfig;

	private final IceAgent		iceAgent;

	OutgoingCallHandler(CallSessionManager callManager, XMPPConnection connection, String remoteJid,
			MediaConfig mediaConfig, IceAgent iceAgent) {
		super(connection);
		this.callManager = callManager;
		this.remoteJid = remoteJid;
		this.mediaConfig = mediaConfig;
		this.iceAgent = iceAgent;
	}

	/**
	 * Here will accept all the <code>call+accept</code> or
	 * <code>session+accept</code> requests
	 */
	@Override
	protected final boolean matchesAction(JingleIQ iq) {
		// Only call-accept and session-accept IQs are routed to sessions of this handler.
		JingleAction action = iq.getAction();
		return action == JingleAction.CALL_ACCEPT
				|| action == JingleAction.SESSION_ACCEPT;
	}

	@Override
	public final JingleSession createJingleSession(String sessionId,
			JingleIQ jingleIQ) {
		/*
		 * real creation of jingle session
		 * 
		 * initialize the outgoing call session with the call initialize
		 * configuration, the jingle configuration from user call request
		 */
		OutgoingCallSession session = new OutgoingCallSession(this, sessionId,
				connection);
		// Every session this handler creates shares the MediaConfig and IceAgent built in
		// startCall. withIceAgent also adds the session as a state listener on that agent.
		session.peerJid = remoteJid;
		return session
				.withMediaConfig(mediaConfig)
				.withIceAgent(iceAgent)
				.withStunServers(callManager.stunServers)
				.withStateListener(callManager.callStateListener);
	}
}
