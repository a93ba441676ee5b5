// Compile stand-in for the IM SDK's RelayChannelObserver: watches a call's TURN channel; when it is bound the relayed media
// path is ready.
package com.easemob.chat;

import org.ice4j.ice.Agent;
import org.ice4j.socket.RelayedCandidateDatagramSocket;
import org.ice4j.socket.RelayedCandidateDatagramSocket.Channel;

public class RelayChannelObserver {
	final CallSession session;
	final Channel channel;
	final RelayedCandidateDatagramSocket socket;
	final Agent agent;

	RelayChannelObserver(CallSession session, Channel channel, RelayedCandidateDatagramSocket socket, Agent agent) {
		this.session = session;
		this.channel = channel;
		this.socket = socket;
		this.agent = agent;
	}

	public void onChannelBound(int channelNumber) {
		session.relayInfo.channelNumber = channelNumber;
		session.onRelayReady();
	}
}
