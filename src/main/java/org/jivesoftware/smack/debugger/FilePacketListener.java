/*
 * Logs each received packet's XML through EMLog.d, tagged with the FileDebugger name and the
 * connection's hash code.
 */
package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

final class FilePacketListener implements PacketListener { 
	final FileDebugger debugger;

	FilePacketListener(FileDebugger filedebugger) {
		debugger = filedebugger;
		
	}

	@Override
	public final void processPacket(Packet packet) {
		// Nothing is logged unless FileDebugger's class-level printInterpreted flag is set.
		if(FileDebugger.printInterpreted)
			EMLog.d("SMACK:FileDebugger", (new StringBuilder(" RCV PKT (")).
					append(debugger.connection.hashCode()).append("): ").append(packet.toXML()).toString());
		
	}
}
