// Compile stand-in for javaBells' IceAgent (not served anywhere): an ice4j 1.0 Agent with STUN/TURN harvesters and one
// UDP component per media stream.
package com.xonami.javaBells;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.List;

import org.ice4j.Transport;
import org.ice4j.TransportAddress;
import org.ice4j.ice.Agent;
import org.ice4j.ice.IceMediaStream;
import org.ice4j.ice.harvest.StunCandidateHarvester;
import org.ice4j.ice.harvest.TurnCandidateHarvester;

public class IceAgent {
	private final Agent agent = new Agent();

	public IceAgent(boolean controlling, StunTurnAddress servers) {
		agent.setControlling(controlling);
		if (servers != null) {
			if (servers.stunAddresses != null) {
				for (TransportAddress a : servers.stunAddresses) {
					agent.addCandidateHarvester(new StunCandidateHarvester(a));
				}
			}
			if (servers.turnAddresses != null) {
				for (TransportAddress a : servers.turnAddresses) {
					agent.addCandidateHarvester(new TurnCandidateHarvester(a));
				}
			}
		}
	}

	public void createStreams(List<String> names) throws IOException {
		int port = 5000;
		for (String name : names) {
			IceMediaStream stream = agent.createMediaStream(name);
			agent.createComponent(stream, Transport.UDP, port, port, port + 100);
			port += 100;
		}
	}

	public void addAgentStateChangeListener(PropertyChangeListener listener) {
		agent.addStateChangeListener(listener);
	}

	public Agent getAgent() {
		return agent;
	}

	public List<String> getStreamNames() {
		return agent.getStreamNames();
	}

	public void freeAgent() {
		agent.free();
	}
}
