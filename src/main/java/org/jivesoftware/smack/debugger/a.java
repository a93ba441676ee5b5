package org.jivesoftware.smack.debugger;

import java.util.Date;

import org.jivesoftware.smack.util.ReaderListener;

/**
 * Prints every received raw string to standard output, tagged with a timestamp, host, port and
 * hash code.
 */
final class a implements ReaderListener { 
	final ConsoleDebugger a;

	a(ConsoleDebugger consoledebugger) {
		a = consoledebugger;
		
	}

	@Override
	public final void read(String s) {
		System.out.println((new StringBuilder(String
				.valueOf(a.a.format(new Date()))))
				.append(" RCV from").append(a.b.getHost()).append(":")
				.append(a.b.getPort()).append("(")
				.append(a.b.hashCode()).append("): ").append(s).toString());
	}
}
