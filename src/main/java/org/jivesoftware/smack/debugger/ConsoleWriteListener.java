/*
 * Prints each chunk of text written to the connection to standard output, one line per call,
 * tagged with the debugger's clock time, the connection's host and port, and its hash code.
 */
package org.jivesoftware.smack.debugger;

import java.util.Date;

import org.jivesoftware.smack.util.WriterListener;

final class ConsoleWriteListener implements WriterListener { 
	final ConsoleDebugger debugger;

	ConsoleWriteListener(ConsoleDebugger consoledebugger) {
		debugger = consoledebugger;
		
	}

	@Override
	public final void write(String s) {
		System.out.println((new StringBuilder(String
				.valueOf(debugger.timeFormat.format(new Date()))))
				.append(" SENT to").append(debugger.connection.getHost()).append(":")
				.append(debugger.connection.getPort()).append("(")
				.append(debugger.connection.hashCode()).append("): ").append(s).toString());
	}
}
