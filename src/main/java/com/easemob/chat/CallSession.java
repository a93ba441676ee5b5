/*
 * Runs one Jingle call: the session is configured through the with... methods and listens to its
 * ICE agent's state changes. When ICE terminates with a selected pair, it chooses between relayed
 * and direct media. The connect methods turn the selected candidates into a RelayInfo and start
 * the stream through onRelayReady. State reaches the listener through notifyCallState only while
 * this is the manager's current session, and failure paths go through closeSession, which releases
 * the ICE agent and media engine before the Jingle close.
 */
package com.easemob.chat;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.util.EMLog;
import com.xonami.javaBells.DefaultJingleSession;
import com.xonami.javaBells.DefaultJingleSession.SessionState;
import com.xonami.javaBells.IceAgent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JinglePacketFactory;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.ice4j.TransportAddress;
import org.ice4j.ice.Agent;
import org.ice4j.ice.CandidateType;
import org.ice4j.ice.Component;
import org.ice4j.ice.IceMediaStream;
import org.ice4j.ice.IceProcessingState;
import org.ice4j.ice.LocalCandidate;
import org.ice4j.ice.RelayedCandidate;
import org.ice4j.ice.RemoteCandidate;
import org.ice4j.socket.RelayedCandidateDatagramSocket;
import org.ice4j.socket.RelayedCandidateDatagramSocket.Channel;
import org.jivesoftware.smack.XMPPConnection;

class CallSession extends DefaultJingleSession implements
		PropertyChangeListener {
	/**
	 * TAG for debug
	 */
	static final String					logTag					= CallSession.class
																		.getSimpleName();

	/**
	 * RTP/RTCP streams to call
	 */
	protected MediaConfig				mediaConfig;

	/**
	 * ICE agent for current session
	 */
	protected IceAgent					iceAgent				= null;

	/**
	 * STUN server used for current session
	 */
	protected TransportAddress[]		stunServers;

	/**
	 * call state listener
	 */
	protected EMCallStateChangeListener	stateListener			= null;

	/**
	 * the initial IQ that started current session
	 */
	protected JingleIQ					initialIq				= null;

	/**
	 * current session call state
	 */
	protected CallState					callState				= CallState.IDLE;

	/**
	 * call relay info
	 */
	protected RelayInfo					relayInfo				= null;

	/**
	 * Starts true; propertyChange sets it false only when ICE terminates with a relayed local
	 * audio candidate.
	 */
	protected boolean					isDirectPath			= true;

	/**
	 * Set by propertyChange on both the FAILED and TERMINATED ICE states, so it is true after any
	 * terminated run even when a pair was selected.
	 */
	protected boolean					iceFailed				= false;

	/**
	 * When true, an ICE run that terminates without a selected audio pair leaves the session open
	 * instead of closing it with FAILED_TRANSPORT.
	 */
	protected boolean					connectionEstablished	= false;

	/**
	 * current call direction
	 */
	CallDirection						callDirection			= null;

	protected CallSession(JingleCallHandler jingleCallHandler, String sessionId,
			XMPPConnection connection) {
		super(jingleCallHandler, sessionId, connection);
		// check the session context
		boolean hasSession = CallSessionManager.getInstance().currentSession == null ? false
				: true;
		// Attaches itself to the handler only when the manager has no current session, so a second
		// concurrent session is not set on the handler.
		if (!hasSession) {
			jingleCallHandler.setSession(this);
		}
	}

	private static void logSelectedPairs(PropertyChangeEvent evt) {
		List<IceMediaStream> streams;
		// The event source is cast to the ice4j Agent; this is only called from propertyChange
		// with the agent's own event.
		streams = ((Agent) evt.getSource()).getStreams();

		for (IceMediaStream stream : streams) {
			String streamName = stream.getName();

			EMLog.i(logTag, "Pairs selected for stream: " + streamName);
			for (Component component : stream.getComponents()) {
				String cName = component.getName();
				EMLog.i(logTag, cName + ": " + component.getSelectedPair());
			}
		}

		EMLog.i(logTag, "Printing the completed check lists:");
		for (IceMediaStream stream : streams) {
			String streamName = stream.getName();

			EMLog.i(logTag, "Check list for  stream: " + streamName);

			EMLog.i(logTag, stream.getCheckList().toString());
		}
	}

	/**
	 * Manually initialize state listener for this session
	 * 
	 * @param stateListener
	 * @return
	 */
	final CallSession withStateListener(EMCallStateChangeListener stateListener) {
		this.stateListener = stateListener;
		return this;
	}

	/**
	 * Manually initialize media config for this session
	 * 
	 * @param config
	 * @return
	 */
	final CallSession withMediaConfig(MediaConfig config) {
		this.mediaConfig = config;
		return this;
	}

	/**
	 * Manually initialize ICE agent for this session
	 * 
	 * @param iceAgent
	 * @return
	 */
	final CallSession withIceAgent(IceAgent iceAgent) {
		this.iceAgent = iceAgent;
		// Registers this session so ICE state changes reach propertyChange; iceAgent must be
		// non-null.
		this.iceAgent.addAgentStateChangeListener(this);
		return this;
	}

	/**
	 * Manually initialize stun server address
	 * 
	 * @param stunServerAddresses
	 * @return
	 */
	final CallSession withStunServers(TransportAddress[] stunServerAddresses) {
		this.stunServers = stunServerAddresses;
		return this;
	}

	/**
	 * method to notify call state to ui
	 * 
	 * @param state
	 * @param error
	 */
	protected final void notifyCallState(CallState state, CallError error) {
		// Notifications from a session that is not the manager's current one are dropped and its
		// callState is left unchanged; because the manager's listener clears currentSession on
		// DISCONNNECTED, later notifications from an ended session are ignored.
		if (CallSessionManager.getInstance().currentSession == this) {
			this.callState = state;
			if (this.stateListener != null) {
				this.stateListener.onCallStateChanged(state, error);
			}
		}
	}

	public void handleSessionInitiate(JingleIQ initiateIq) {

	}

	protected void onRelayReady() {
		// The listener sees CONNECTED before startStream runs; relayInfo must already be filled by
		// one of the connect methods.
		notifyCallState(CallState.CONNECTED, CallError.ERROR_NONE);
		mediaConfig.startStream(relayInfo);
	}

	public void handleSessionAccept(JingleIQ initiateIq) {
	}

	protected void onRelayMediaReady() {
	}

	@Override
	protected void closeSession(Reason reason) {
		// Resources are released before the Jingle close, and callState is then set directly
		// without notifying anyone, so callers that need the UI informed call notifyCallState
		// themselves, as onTimeout and the ICE failure paths do.
		releaseResources();
		super.closeSession(reason);
		callState = CallState.DISCONNNECTED;
	}

	protected void onDirectMediaReady() {
	}

	final CallState getCallState() {
		return callState;
	}

	public final void sendBusy() {
		// Rejects with BUSY and drops the session from the handler without releasing media or ICE
		// resources and without notifying the listener.
		connection
				.sendPacket(JinglePacketFactory.createSessionTerminate(myJid,
						peerJid, sessionId, Reason.BUSY, null));
		state = SessionState.CLOSED;
		jinglePacketHandler.removeJingleSession(this);
	}

	final void hangup() {
		// A CONNECTED or ACCEPTED call is ended through EndCallThread; any other state goes
		// through DeclineThread, which closes with Reason.DECLINE. Both run on a new thread while
		// DISCONNNECTED is reported at once on the caller's thread.
		if (callState == CallState.CONNECTED
				|| callState == CallState.ACCEPTED) {
			EndCallThread oThread = new EndCallThread(this);
			oThread.start();
			notifyCallState(CallState.DISCONNNECTED, CallError.ERROR_NONE);

		} else {
			DeclineThread oThread = new DeclineThread(this);
			oThread.start();
			notifyCallState(CallState.DISCONNNECTED, CallError.ERROR_NONE);
		}
	}

	public final boolean isVideoCall() {
		// Reads mediaConfig.active, which releaseResources resets to false, so this returns false
		// after release and when no config was set.
		return (this.mediaConfig != null ? this.mediaConfig.active : false);
	}

	/**
	 * <p>
	 * Connect to stun server relay socket
	 * </p>
	 * 
	 * <p>
	 * WARN local candidate is RelayCandidate!!!
	 * </p>
	 */
	protected final void connectToRelayServer() {
		EMLog.d(logTag, "connect to relay server");
		Agent agent = iceAgent.getAgent();

		LocalCandidate localCandidate = agent
				.getSelectedLocalCandidate("audio");
		RemoteCandidate remoteCandidate = agent
				.getSelectedRemoteCandidate("audio");

		IceMediaStream stream = agent.getStream("audio");
		EMLog.i(logTag, "local candidate is relay type!");

		// Each relayed remote candidate of audio component 1 rebuilds relayInfo and binds a
		// channel, so with several relayed candidates the last one wins.
		Iterator<RemoteCandidate> it = stream.getComponent(1)
				.getRemoteCandidates().iterator();
		while (it.hasNext()) {
			RemoteCandidate candidate = it.next();
			EMLog.i(logTag, "remote candidate : " + candidate.toString());
			if (candidate.getType() == CandidateType.RELAYED_CANDIDATE) {
				relayInfo = new RelayInfo();

				// The selected local audio candidate is cast, so this method requires it to be a
				// RelayedCandidate; any other type throws ClassCastException.
				RelayedCandidateDatagramSocket relayDataSocket = ((RelayedCandidate) localCandidate)
						.getRelayedCandidateDatagramSocket();
				// Here the server fields hold the STUN server of the local relay socket, not the
				// peer's address.
				relayInfo.stunServerAddress = relayDataSocket.getStunServer()
						.getHostAddress();
				relayInfo.stunServerPort = relayDataSocket.getStunServer()
						.getPort();
				relayInfo.localPort = relayDataSocket.getHostAddress().getPort();
				relayInfo.localAddress = relayDataSocket.getHostAddress()
						.getHostAddress();

				// connect to the peer
				Channel channel = relayDataSocket
						.bindChannel(remoteCandidate.getTransportAddress());

				// observe
				EMLog.i(logTag, "binding the peer address : "
						+ remoteCandidate.getTransportAddress());
				relayDataSocket.registerChannelObserver(new RelayChannelObserver(
						this, channel, relayDataSocket, agent));
				EMLog.i(logTag, "local port : " + relayInfo.localPort
						+ " local address : " + relayInfo.localAddress
						+ " server port : " + relayInfo.stunServerPort
						+ " server address : " + relayInfo.stunServerAddress
						+ " channel number : " + relayInfo.channelNumber);
			}
		}
	}

	/**
	 * <p>
	 * Initialize the relay info
	 * </p>
	 * 
	 * <p>
	 * local address is the selected local (or relayed) address:port
	 * </p>
	 * 
	 * <p>
	 * server address is peer address:port
	 * </p>
	 * 
	 */
	protected final void connectToPeer() {
		EMLog.d(logTag, "connect to peer");
		Agent agent = iceAgent.getAgent();
		// audio
		LocalCandidate audioLocalCandidate = agent
				.getSelectedLocalCandidate("audio");
		RemoteCandidate audioRemoteCandidate = agent
				.getSelectedRemoteCandidate("audio");
		// video
		LocalCandidate videoLocalCandidate = agent
				.getSelectedLocalCandidate("video");
		RemoteCandidate videoRemoteCandidate = agent
				.getSelectedRemoteCandidate("video");

		// Without a selected audio pair nothing happens: relayInfo is left as it was and no state
		// is reported.
		if (audioLocalCandidate != null && audioRemoteCandidate != null) {
			relayInfo = new RelayInfo();

			// A relayed local candidate uses the relay socket's host address; otherwise the
			// candidate's base address is used, and only in that branch is the video local port
			// filled.
			if (audioLocalCandidate.getType() == CandidateType.RELAYED_CANDIDATE) {
				RelayedCandidateDatagramSocket audioRelayDataSocket = ((RelayedCandidate) audioLocalCandidate)
						.getRelayedCandidateDatagramSocket();
				relayInfo.localPort = audioRelayDataSocket.getHostAddress()
						.getPort();
				relayInfo.localAddress = audioRelayDataSocket.getHostAddress()
						.getHostAddress();
			} else {
				relayInfo.localPort = audioLocalCandidate.getBase()
						.getTransportAddress().getPort();
				relayInfo.localAddress = audioLocalCandidate.getBase()
						.getTransportAddress().getHostAddress();

				if (videoLocalCandidate != null) {
					relayInfo.videoLocalPort = videoLocalCandidate.getBase()
							.getTransportAddress().getPort();
				}
			}

			// The selected remote audio address goes into the stunServer fields, which on this
			// path hold the peer's own address.
			relayInfo.stunServerPort = audioRemoteCandidate
					.getTransportAddress().getPort();
			relayInfo.stunServerAddress = audioRemoteCandidate
					.getTransportAddress().getHostAddress();

			// Video server fields are filled from the selected remote video candidate when a local
			// video candidate was selected.
			if (videoLocalCandidate != null) {
				relayInfo.videoServerPort = videoRemoteCandidate
						.getTransportAddress().getPort();
				relayInfo.videoServerAddress = videoRemoteCandidate
						.getTransportAddress().getHostAddress();
			}

			// All addresses are copied into relayInfo before the ICE agent is freed; the
			// candidates are not read afterwards.
			agent.free();

			// No relay channel is bound on this path, so channelNumber is fixed at -1.
			relayInfo.channelNumber = -1;

			// If the call was hung up while ICE ran, the media stream is not started.
			if (this.callState != CallState.DISCONNNECTED) {
				onRelayReady();
				EMLog.i(logTag, "local port : " + relayInfo.localPort
						+ "video local port : " + relayInfo.videoLocalPort
						+ " local address : " + relayInfo.localAddress
						+ " server port : " + relayInfo.stunServerPort
						+ " video server port : " + relayInfo.videoServerPort
						+ " server address : " + relayInfo.stunServerAddress
						+ " video server address : "
						+ relayInfo.videoServerAddress + " channel number : "
						+ relayInfo.channelNumber);
			}
		}
	}

	/**
	 * Initialize the relay info from the peer's relayed candidate and start
	 * the media
	 * 
	 */
	protected final void connectToPeerRelay() {
		EMLog.d(logTag, "connect to peer relay");
		Agent agent = iceAgent.getAgent();
		// audio
		LocalCandidate localCandidate = agent
				.getSelectedLocalCandidate("audio");
		RemoteCandidate remoteCandidate = agent
				.getSelectedRemoteCandidate("audio");

		IceMediaStream stream = agent.getStream("audio");
		EMLog.i(logTag, "local candidate is relay type!");

		// Get the relay socket information
		Iterator<RemoteCandidate> it = stream.getComponent(1)
				.getRemoteCandidates().iterator();
		while (it.hasNext()) {
			RemoteCandidate candidate = it.next();
			EMLog.i(logTag, "remote candidate : " + candidate.toString());
			// The peer's relayed candidate address becomes the server address, so media is sent to
			// the peer's relay; if several are relayed, the last one found wins.
			if (candidate.getType() == CandidateType.RELAYED_CANDIDATE) {
				relayInfo = new RelayInfo();
				relayInfo = new RelayInfo();

				// As in connectToRelayServer, the selected local audio candidate must be a
				// RelayedCandidate.
				RelayedCandidateDatagramSocket relayDataSocket = ((RelayedCandidate) localCandidate)
						.getRelayedCandidateDatagramSocket();
				relayInfo.stunServerAddress = candidate.getTransportAddress()
						.getHostAddress();
				relayInfo.stunServerPort = candidate.getTransportAddress()
						.getPort();
				relayInfo.localPort = relayDataSocket.getHostAddress().getPort();
				relayInfo.localAddress = relayDataSocket.getHostAddress()
						.getHostAddress();
			}
		}
		// If relayInfo is still null (no relayed remote candidate and none set earlier), the call
		// is closed with FAILED_TRANSPORT and reported as ERROR_TRANSPORT instead of starting
		// media.
		if (relayInfo == null) {
			closeSession(Reason.FAILED_TRANSPORT);
			notifyCallState(CallState.DISCONNNECTED, CallError.ERROR_TRANSPORT);
			return;
		}
		onRelayReady();
		EMLog.i(logTag, "local port : " + relayInfo.localPort
				+ " local address : " + relayInfo.localAddress
				+ " server port : " + relayInfo.stunServerPort
				+ " server address : " + relayInfo.stunServerAddress
				+ " channel number : " + relayInfo.channelNumber);
	}

	/**
	 * Release all the resources of the session IceAgent and MediaStream
	 */
	protected final void releaseResources() {
		// stop the ice agent
		if (this.iceAgent != null) {
			iceAgent.freeAgent();
		}

		if (this.mediaConfig != null) {
			MediaConfig config = this.mediaConfig;
			EMLog.d(MediaConfig.logTag, "try to stop the stream");
			if (config.mediaEngine != null) {
				// The same fixed stream id is used for stop and unregister; native video is
				// stopped only when the contents include video.
				config.mediaEngine.stop("12345678");
				config.mediaEngine.unregister("12345678");
				if (config.contents.contains("video")) {
					config.mediaEngine.nativeStopVideo();
				}
				// Nulling the engine makes a repeated releaseResources skip the stop calls.
				config.mediaEngine = null;
				EMLog.d(MediaConfig.logTag, "the stream was stopped");
			}
			config.active = false;
		}
		((JingleCallHandler) this.jinglePacketHandler).setSession((CallSession) null);
	}

	/**
	 * session timeout
	 */
	final void onTimeout() {
		// Closes with TIMEOUT first, then reports ERROR_NORESPONSE to the listener.
		closeSession(Reason.TIMEOUT);
		notifyCallState(CallState.DISCONNNECTED, CallError.ERROR_NORESPONSE);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		Agent agent = (Agent) evt.getSource();
		Agent oAgent = (Agent) evt.getSource();
		// Logs the first stream's check list; any exception, such as NoSuchElementException from
		// an agent with no streams, is swallowed so it does not stop the state handling below.
		try {
			IceMediaStream stream = oAgent.getStreams().iterator().next();
			EMLog.i(logTag, stream.getCheckList().toString());
		} catch (Exception e) {
		}

		EMLog.i(logTag, "New State: " + evt.getNewValue());

		// log the selected candidates of each stream
		for (String streamName : this.iceAgent.getStreamNames()) {
			EMLog.i(logTag, "Stream          : " + streamName);
			EMLog.i(logTag,
					"Local Candidate : "
							+ oAgent.getSelectedLocalCandidate(streamName));
			EMLog.i(logTag,
					"Remote Candidate: "
							+ oAgent.getSelectedRemoteCandidate(streamName));
		}

		IceProcessingState state = agent.getState();
		// Only COMPLETED, FAILED and TERMINATED are acted on, and other ICE states are only
		// logged; COMPLETED just logs the pairs, while the media path is chosen on TERMINATED.
		if (state == IceProcessingState.COMPLETED) {
			logSelectedPairs(evt);
		} else if (state == IceProcessingState.FAILED) {
			// FAILED closes with CONNECTIVITY_ERROR and reports ERROR_TRANSPORT.
			iceFailed = true;
			closeSession(Reason.CONNECTIVITY_ERROR);
			notifyCallState(CallState.DISCONNNECTED, CallError.ERROR_TRANSPORT);
		} else if (state == IceProcessingState.TERMINATED) {
			iceFailed = true;
			Agent sourceAgent = (Agent) evt.getSource();
			LocalCandidate selected = sourceAgent.getSelectedLocalCandidate("audio");
			RemoteCandidate remote = sourceAgent.getSelectedRemoteCandidate("audio");
			// With a selected pair, a relayed local candidate marks the path indirect and calls
			// onRelayMediaReady, any other type calls onDirectMediaReady; both hooks are empty in
			// this class.
			if (selected != null && remote != null) {
				EMLog.i("local socket address",
						selected.getDatagramSocket().getLocalAddress()
								.toString());
				if (selected.getType() == CandidateType.RELAYED_CANDIDATE) {
					isDirectPath = false;
					IceMediaStream stream = sourceAgent
							.getStream("audio");
					EMLog.i(logTag, "local candidate is relay type!");
					onRelayMediaReady();
				} else {
					onDirectMediaReady();
				}
			} else {
				// Without a pair, the call is closed as FAILED_TRANSPORT unless
				// connectionEstablished is already set.
				if (!connectionEstablished) {
					closeSession(Reason.FAILED_TRANSPORT);
					notifyCallState(CallState.DISCONNNECTED,
							CallError.ERROR_TRANSPORT);
					return;
				}
			}
		}
	}
}
