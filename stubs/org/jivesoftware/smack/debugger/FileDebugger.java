// Stand-in for the IM SDK's Smack FileDebugger (not in smack 3.2.1): writes the raw XMPP traffic, the parsed packets and
// the connection's events to the log (EMLog) through the present listeners e, f, g and h (field b: the connection).
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;

import org.jivesoftware.smack.Connection;

import com.easemob.util.EMLog;

public class FileDebugger extends WrappingDebugger {
	public static boolean printInterpreted = false;

	public FileDebugger(Connection connection, Writer writer, Reader reader) {
		wrap(connection, writer, reader, new e(this), new f(this), new g(this));
		connection.addConnectionListener(new h(this));
	}

	public void userHasLogged(String user) {
		EMLog.d("SMACK:FileDebugger", " User logged (" + b.hashCode() + "): " + user + "@" + b.getServiceName() + ":"
				+ b.getPort());
	}
}
