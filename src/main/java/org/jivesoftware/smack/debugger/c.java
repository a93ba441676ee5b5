package org.jivesoftware.smack.debugger;

import java.util.Date;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

final class c implements PacketListener { 
	final ConsoleDebugger a;

	c(ConsoleDebugger consoledebugger) {
		a = consoledebugger;
		
	}

	@Override
	public final void processPacket(Packet packet) {
		// The static flag is checked on every packet, so changing it affects the next packet
		// printed.
		if(ConsoleDebugger.printInterpreted)
			System.out.println((new StringBuilder(String
					.valueOf(a.a.format(new Date()))))
					.append(" RCV PKT (").append(a.b.hashCode())
					.append("): ").append(packet.toXML()).toString());
	}
}
