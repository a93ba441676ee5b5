/*
 * Logs the lifecycle of the FileDebugger's connection through EMLog.d under the tag
 * "SMACK:FileDebugger". Each message names the connection by its hash code, so closes, reconnect
 * attempts and outcomes can be matched to one connection. When the event carries an exception, its
 * stack trace also goes to standard error.
 */
package org.jivesoftware.smack.debugger;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.ConnectionListener;

final class FileConnectionListener implements ConnectionListener { 
	final FileDebugger debugger;

	FileConnectionListener(FileDebugger filedebugger) {
		debugger = filedebugger;
		
	}

	@Override
	public final void connectionClosed() {
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" Connection closed (")).append(debugger.connection.hashCode())
				.append(")").toString());
		
	}

	@Override
	public final void connectionClosedOnError(Exception exception) {
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" Connection closed due to an exception ("))
				.append(debugger.connection.hashCode()).append(")").toString());
		// The log line gives no exception detail, so the stack trace is the only record of the
		// cause.
		exception.printStackTrace();
	}

	@Override
	public final void reconnectingIn(int i) {
		// The value passed in is appended as given, with no unit attached.
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" Connection (")).append(debugger.connection.hashCode())
				.append(") will reconnect in ").append(i).toString());
		
	}

	@Override
	public final void reconnectionFailed(Exception exception) {
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" Reconnection failed due to an exception ("))
				.append(debugger.connection.hashCode()).append(")").toString());
		// As for an error close, the cause appears only in this stack trace.
		exception.printStackTrace();		
	}

	@Override
	public final void reconnectionSuccessful() {
		EMLog.d("SMACK:FileDebugger", (new StringBuilder(" Connection reconnected (")).
				append(debugger.connection.hashCode()).append(")").toString());
	}
}
