/*
 * Prints each chunk of text read from the connection to standard output, one line per call, tagged
 * with the debugger's clock time, the connection's host and port, and its hash code.
 */
package org.jivesoftware.smack.debugger;

import java.util.Date;

import org.jivesoftware.smack.util.ReaderListener;

final class ConsoleReadListener implements ReaderListener { 
	final ConsoleDebugger debugger;

	ConsoleReadListener(ConsoleDebugger consoledebugger) {
		debugger = consoledebugger;
		
	}

	@Override
	public final void read(String s) {
		System.out.println((new StringBuilder(String
				.valueOf(debugger.timeFormat.format(new Date()))))
				.append(" RCV from").append(debugger.connection.getHost()).append(":")
				.append(debugger.connection.getPort()).append("(")
				.append(debugger.connection.hashCode()).append("): ").append(s).toString());
	}
}
