/*
 * Logs each chunk of text written to the connection at debug level under the tag
 * "SMACK:FileDebugger", prefixed with host, port and the connection's hash code; unlike the
 * console listener it adds no timestamp.
 */
package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.util.WriterListener;

final class FileWriteListener implements WriterListener { 
	final FileDebugger debugger;

	FileWriteListener(FileDebugger filedebugger) {
		debugger = filedebugger;
		
	}

	@Override
	public final void write(String s) {
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" SENT to"))
				.append(debugger.connection.getHost()).append(":")
				.append(debugger.connection.getPort()).append("(")
				.append(debugger.connection.hashCode()).append("): ").append(s).toString());
	}
}
