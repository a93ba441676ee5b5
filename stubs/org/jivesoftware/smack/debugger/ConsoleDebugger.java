// Stand-in for the IM SDK's patched Smack ConsoleDebugger (it replaces smack 3.2.1's class of that name): prints the raw
// XMPP traffic and the parsed packets to standard output through the present listeners ConsoleReadListener,
// ConsoleWriteListener and ConsolePacketListener (they read timeFormat and connection).
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.Connection;

public class ConsoleDebugger extends WrappingDebugger {
	public static boolean printInterpreted = false;
	SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss aaa");

	public ConsoleDebugger(Connection connection, Writer writer, Reader reader) {
		wrap(connection, writer, reader, new ConsoleReadListener(this), new ConsoleWriteListener(this), new ConsolePacketListener(this));
	}

	public void userHasLogged(String user) {
		System.out.println(timeFormat.format(new Date()) + " User logged (" + connection.hashCode() + "): " + user + "@"
				+ connection.getServiceName() + ":" + connection.getPort());
	}
}
