// Compile stand-in for javaBells' StunTurnAddress (not served anywhere): the STUN and TURN servers an ICE agent harvests from.
package com.xonami.javaBells;

import org.ice4j.TransportAddress;

public class StunTurnAddress {
	final TransportAddress[] stunAddresses;
	final TransportAddress[] turnAddresses;

	private StunTurnAddress(TransportAddress[] stunAddresses, TransportAddress[] turnAddresses) {
		this.stunAddresses = stunAddresses;
		this.turnAddresses = turnAddresses;
	}

	public static StunTurnAddress getAddress(TransportAddress[] stunAddresses, TransportAddress[] turnAddresses) {
		return new StunTurnAddress(stunAddresses, turnAddresses);
	}
}
