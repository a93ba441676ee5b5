/*
 * Logs each chunk of text read from the connection at debug level under the tag
 * "SMACK:FileDebugger", prefixed with host, port and the connection's hash code; unlike the
 * console listener it adds no timestamp.
 */
package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.util.ReaderListener;

final class FileReadListener implements ReaderListener { 
	final FileDebugger debugger;

	FileReadListener(FileDebugger filedebugger) {
		debugger = filedebugger;
		
	}

	@Override
	public final void read(String s) {
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" RCV from"))
				.append(debugger.connection.getHost()).append(":")
				.append(debugger.connection.getPort()).append("(")
				.append(debugger.connection.hashCode()).append("): ").append(s).toString());
	}
}
