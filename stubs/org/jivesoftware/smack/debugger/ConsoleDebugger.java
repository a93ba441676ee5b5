// Stand-in for the IM SDK's patched Smack ConsoleDebugger (it replaces smack 3.2.1's class of that name): prints the raw
// XMPP traffic and the parsed packets to standard output through the present listeners a, b and c (fields a: the time
// format, b: the connection, as those listeners read them).
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.Connection;

public class ConsoleDebugger extends WrappingDebugger {
	public static boolean printInterpreted = false;
	SimpleDateFormat a = new SimpleDateFormat("hh:mm:ss aaa");

	public ConsoleDebugger(Connection connection, Writer writer, Reader reader) {
		wrap(connection, writer, reader, new a(this), new b(this), new c(this));
	}

	public void userHasLogged(String user) {
		System.out.println(a.format(new Date()) + " User logged (" + b.hashCode() + "): " + user + "@"
				+ b.getServiceName() + ":" + b.getPort());
	}
}
