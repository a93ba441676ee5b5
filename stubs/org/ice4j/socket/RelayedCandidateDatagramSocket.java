// Compile stand-in for the IM SDK's patched ice4j RelayedCandidateDatagramSocket (it replaces ice4j 1.0's class of that
// name, whose TURN relaying it does not do): keeps 1.0's constructor and adds the members the SDK's CallSession calls
// (getStunServer, getHostAddress, bindChannel, registerChannelObserver, a public Channel). Calls are no job of the app.
package org.ice4j.socket;

import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;

import org.ice4j.TransportAddress;
import org.ice4j.ice.RelayedCandidate;
import org.ice4j.ice.harvest.TurnCandidateHarvest;

import com.easemob.chat.RelayChannelObserver;

public class RelayedCandidateDatagramSocket extends DatagramSocket {
	private final RelayedCandidate relayedCandidate;

	public RelayedCandidateDatagramSocket(RelayedCandidate relayedCandidate, TurnCandidateHarvest turnCandidateHarvest)
			throws SocketException {
		// Unlike ice4j, the harvest is ignored and the socket stays unbound, so nothing is
		// relayed.
		super((SocketAddress) null);
		this.relayedCandidate = relayedCandidate;
	}

	/** The TURN server the relayed address was allocated on. */
	public TransportAddress getStunServer() {
		return relayedCandidate.getStunServerAddress();
	}

	/** The local host address the relay is reached from. */
	public TransportAddress getHostAddress() {
		return relayedCandidate.getHostAddress();
	}

	public Channel bindChannel(TransportAddress peerAddress) {
		return new Channel(peerAddress);
	}

	/** No TURN relaying here, so no channel is ever bound to report to the observer. */
	public void registerChannelObserver(RelayChannelObserver observer) {
	}

	/** A TURN channel to one peer address. */
	public static class Channel {
		public final TransportAddress peerAddress;

		Channel(TransportAddress peerAddress) {
			this.peerAddress = peerAddress;
		}
	}
}
