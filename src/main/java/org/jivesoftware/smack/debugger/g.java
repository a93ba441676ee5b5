package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

final class g implements PacketListener { 
	final FileDebugger a;

	g(FileDebugger filedebugger) {
		a = filedebugger;
		
	}

	@Override
	public final void processPacket(Packet packet) {
		// The static flag is checked on every packet. When it is false, parsed packets are not
		// logged at all.
		if(FileDebugger.printInterpreted)
			EMLog.d("SMACK:FileDebugger", (new StringBuilder(" RCV PKT (")).
					append(a.b.hashCode()).append("): ").append(packet.toXML()).toString());
		
	}
}
