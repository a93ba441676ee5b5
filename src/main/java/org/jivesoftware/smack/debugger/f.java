package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.util.WriterListener;

final class f implements WriterListener { 
	final FileDebugger a;

	f(FileDebugger filedebugger) {
		a = filedebugger;
		
	}

	@Override
	public final void write(String s) {
		// This is the outgoing counterpart of the received-string line, with the same layout.
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" SENT to"))
				.append(a.b.getHost()).append(":")
				.append(a.b.getPort()).append("(")
				.append(a.b.hashCode()).append("): ").append(s).toString());
	}
}
