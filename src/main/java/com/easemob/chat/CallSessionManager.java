package com.easemob.chat;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.core.CoreSettings;
import com.easemob.chat.core.CoreSettings.ServerAddress;
import com.easemob.exceptions.EMNetworkUnconnectedException;
import com.easemob.util.EMLog;
import com.xonami.javaBells.IceAgent;
import com.xonami.javaBells.StunTurnAddress;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.ContentPacketExtension.CreatorEnum;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.ice4j.Transport;
import org.ice4j.TransportAddress;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Process-wide holder of the one current call. Methods that read or replace currentSession
 * synchronize on this instance, so calls from the helper threads are serialized.
 */
class CallSessionManager {
	/**
	 * debug TAG
	 */
	static final String	logTag = CallSessionManager.class.getSimpleName();

	/**
	 * Singleton instance
	 */
	private static CallSessionManager	instance					= null;

	/**
	 * STUN servers address
	 */
	TransportAddress					stunServers[]				= null;

	/**
	 * Jingle packet handler for incoming call requests
	 */
	JingleCallHandler					incomingHandler				= null;

	/**
	 * Jingle packet handler for outgoing call requests
	 */
	JingleCallHandler					outgoingHandler				= null;

	/**
	 * User call event listener
	 */
	EMCallStateChangeListener			userCallListener			= null;

	/**
	 * call state listener
	 */
	CallStateListener					callStateListener			= new CallStateListener(this);

	/**
	 * <code>true</code> if already register the connection listener
	 */
	private boolean						listenerRegistered			= false;

	/**
	 * current call session
	 */
	CallSession							currentSession				= null;

	/**
	 * pending call Thread
	 */
	Thread								pendingThread				= null;

	/**
	 * timer for notifying call timeout
	 */
	Timer								timeoutTimer				= new Timer();

	/**
	 * flag to mark the call session manager was started
	 */
	private boolean						started						= false;

	/**
	 * Disabled the default constructor
	 */
	private CallSessionManager() {
		// Set in the constructor so it is in place before this manager creates any ICE agent;
		// candidates are then gathered on IPv4 only.
		System.setProperty("org.ice4j.ipv6.DISABLED", "true");
	}

	/**
	 * Single instance
	 * 
	 * @return
	 */
	static synchronized CallSessionManager getInstance() {
		// Synchronized, so concurrent first callers all get the same instance.
		if (instance == null) {
			instance = new CallSessionManager();
		}
		return instance;
	}

	/**
	 * Check the connection was initialized or not
	 * 
	 * @throws EMNetworkUnconnectedException
	 */
	static void checkConnected() throws EMNetworkUnconnectedException {
		// Throws when there is no connection or it has dropped; returns normally only for a live
		// connection.
		XMPPConnection xmppConn = LoginInfoManager.getInstance().getConnection();
		if (xmppConn == null || !xmppConn.isConnected()) {
			throw new EMNetworkUnconnectedException(
					"no connection is initialized!");
		}
	}

	/**
	 * Get STUN servers
	 * 
	 * @return
	 */
	synchronized TransportAddress[] getStunServers() {
		// register STUN server address
		if (stunServers == null) {
			// Built once and cached; later changes to the configured list are not seen. Each entry
			// is UDP, e.g. two configured servers give a two-element array, and an empty list
			// gives an empty array.
			List<ServerAddress> stunServerList = CoreSettings.getInstance()
					.getStunServers();
			stunServers = new TransportAddress[stunServerList.size()];
			int i = 0;
			Iterator<ServerAddress> it = stunServerList.iterator();
			while (it.hasNext()) {
				ServerAddress serverAddress = it.next();
				stunServers[i] = new TransportAddress(serverAddress.host,
						serverAddress.port, Transport.UDP);
				i++;
			}
			return stunServers;
		} else {
			return stunServers;
		}
	}

	/**
	 * Make a new call request
	 * 
	 * @param toUser
	 * @param mediaType
	 */
	synchronized void startCall(String toUser, String mediaType) {
		// With no live connection the failure is reported as DISCONNECTED/ERROR_TRANSPORT instead
		// of thrown. The state listener then also clears currentSession and cancels the timer.
		XMPPConnection xmppConn = LoginInfoManager.getInstance().getConnection();
		if (xmppConn == null || !xmppConn.isConnected()) {
			callStateListener.onCallStateChanged(CallState.DISCONNNECTED,
					CallError.ERROR_TRANSPORT);
			return;
		}

		// The call is addressed to the "/mobile" resource of the peer's JID only.
		String toJid = EMContactManager.getJidFromUsername(toUser)
				+ "/mobile";

		// Fills stunServers if needed. The same array serves as both the STUN and the TURN list.
		getStunServers();
		StunTurnAddress stunTurnServer = StunTurnAddress.getAddress(
				stunServers, stunServers);
		IceAgent iceAgent = new IceAgent(true, stunTurnServer);

		// NOTICE : Audio and Video call use the same STUN server!!!
		MediaConfig mediaConfig = new MediaConfig(CreatorEnum.initiator,
				mediaType);
		try {
			// create ICE streams for the media contents
			iceAgent.createStreams(Collections
					.unmodifiableList(mediaConfig.contents));
		} catch (IOException e1) {
			// On failure the call is reported as DISCONNECTED/ERROR_TRANSPORT and no handler is created.
			e1.printStackTrace();
			callStateListener.onCallStateChanged(CallState.DISCONNNECTED,
					CallError.ERROR_TRANSPORT);
			return;
		}

		// create new outgoing call handler
		outgoingHandler = new OutgoingCallHandler(this, xmppConn, toJid, mediaConfig,
				iceAgent);
		// reject a pending incoming session as busy
		if (this.currentSession != null) {
			// A pending incoming session is refused as busy before the new outgoing one replaces
			// it. A current outgoing session is replaced without any message.
			if (this.currentSession.callDirection == CallDirection.INCOMING) {
				this.currentSession.sendBusy();
			}
		}

		String sessionId = JingleIQ.generateSID();
		// create outgoing session
		OutgoingCallSession session = (OutgoingCallSession) outgoingHandler
				.createInitateJingleSession(sessionId);
		// Assigned after construction: the CallSession constructor binds itself to its handler
		// only while currentSession is still null.
		this.currentSession = session;
		// make call to remote user
		session.initiateCall();
		// clear the pending call Thread
		pendingThread = null;
		// A fresh Timer is needed because a cancelled Timer cannot schedule again. 50 * 1000 ms =
		// 50 s until CallTimeoutTask checks the state.
		this.timeoutTimer = new Timer();
		this.timeoutTimer.schedule(new CallTimeoutTask(this), 50 * 1000);
	}

	/**
	 * Register the connection listener to EMChatManager
	 */
	synchronized void registerConnectionListener() {
		// Guarded so that repeated calls add only one connection listener.
		if (!listenerRegistered) {
			EMChatManager.getInstance().addConnectionListener(
					new CallConnectionListener(this));
			listenerRegistered = true;
		}
	}

	/**
	 * if no other session is in process, keep this session as the current
	 * one and notify the chat manager of the incoming call
	 * 
	 * if another session is in process, send session terminate(BUSY) to
	 * user(reject)
	 * 
	 * @param session
	 *            the received new session
	 */
	synchronized void acceptIncomingSession(CallSession session) {
		// Re-offering the session that is already current notifies again instead of sending busy.
		if (this.currentSession == null || this.currentSession == session) {
			if (this.currentSession == null) {
				this.currentSession = session;
			}

			if (session != null && session.isVideoCall())
				EMChatManager.getInstance().notifyIncomingCall(currentSession.peerJid,
						"video");
			else
				EMChatManager.getInstance().notifyIncomingCall(currentSession.peerJid,
						"audio");
		} else {
			session.sendBusy();
		}
	}

	/**
	 * if no session in process, accept this new session
	 * 
	 * if already has session in process, send session terminate(BUSY) to
	 * user(reject)
	 * 
	 * @param session
	 */
	synchronized void handleSessionInitiate(CallSession session) {
		// Callers must pass an IncomingCallSession, or the cast throws. Any existing session, even
		// one with the same peer, makes this one busy.
		IncomingCallSession incomingSession = (IncomingCallSession) session;
		if (currentSession != null) {
			EMLog.d(IncomingCallSession.logTag,
					"try to reject an incoming session initiate IQ request : from peer "
							+ incomingSession.peerJid + " session id = "
							+ incomingSession.sessionId);
			incomingSession.sendBusy();
			return;
		} else {
			currentSession = session;
			incomingSession.accept();
		}
	}
}
