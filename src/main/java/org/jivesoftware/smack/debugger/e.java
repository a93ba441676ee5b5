package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.util.ReaderListener;

final class e implements ReaderListener { 
	final FileDebugger a;

	e(FileDebugger filedebugger) {
		a = filedebugger;
		
	}

	@Override
	public final void read(String s) {
		// Unlike the console version, this line carries no timestamp.
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" RCV from"))
				.append(a.b.getHost()).append(":")
				.append(a.b.getPort()).append("(")
				.append(a.b.hashCode()).append("): ").append(s).toString());
	}
}
