/*
 * Prints each received packet to standard output as XML, prefixed by a timestamp from the
 * debugger's time format and the connection's hash code. Nothing is printed unless the debugger's
 * printInterpreted flag is set.
 */
package org.jivesoftware.smack.debugger;

import java.util.Date;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

final class ConsolePacketListener implements PacketListener { 
	final ConsoleDebugger debugger;

	ConsolePacketListener(ConsoleDebugger consoledebugger) {
		debugger = consoledebugger;
		
	}

	@Override
	public final void processPacket(Packet packet) {
		// The flag is read on every packet through the class, so changing it affects output right
		// away for every listener.
		if(ConsoleDebugger.printInterpreted)
			System.out.println((new StringBuilder(String
					.valueOf(debugger.timeFormat.format(new Date()))))
					.append(" RCV PKT (").append(debugger.connection.hashCode())
					.append("): ").append(packet.toXML()).toString());
	}
}
