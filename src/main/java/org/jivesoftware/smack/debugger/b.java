package org.jivesoftware.smack.debugger;

import java.util.Date;

import org.jivesoftware.smack.util.WriterListener;

final class b implements WriterListener { 
	final ConsoleDebugger a;

	b(ConsoleDebugger consoledebugger) {
		a = consoledebugger;
		
	}

	@Override
	public final void write(String s) {
		// Same layout as the received line, but with "SENT to" so the two directions can be told
		// apart.
		System.out.println((new StringBuilder(String
				.valueOf(a.a.format(new Date()))))
				.append(" SENT to").append(a.b.getHost()).append(":")
				.append(a.b.getPort()).append("(")
				.append(a.b.hashCode()).append("): ").append(s).toString());
	}
}
