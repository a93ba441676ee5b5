// Stand-in for the IM SDK's Smack FileDebugger (not in smack 3.2.1): writes the raw XMPP traffic, the parsed packets and
// the connection's events to the log (EMLog) through the present listeners FileReadListener, FileWriteListener,
// FilePacketListener and FileConnectionListener (they read connection).
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;

import org.jivesoftware.smack.Connection;

import com.easemob.util.EMLog;

public class FileDebugger extends WrappingDebugger {
	public static boolean printInterpreted = false;

	public FileDebugger(Connection connection, Writer writer, Reader reader) {
		wrap(connection, writer, reader, new FileReadListener(this), new FileWriteListener(this), new FilePacketListener(this));
		connection.addConnectionListener(new FileConnectionListener(this));
	}

	public void userHasLogged(String user) {
		EMLog.d("SMACK:FileDebugger", " User logged (" + connection.hashCode() + "): " + user + "@" + connection.getServiceName() + ":"
				+ connection.getPort());
	}
}
