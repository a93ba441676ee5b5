// Stand-in for the IM SDK's Smack FileDebugger (not in smack 3.2.1): writes the raw XMPP traffic, the parsed packets and
// the connection's events to the log (EMLog) through the present listeners e, f, g and h (field b: the connection).
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.util.ObservableReader;
import org.jivesoftware.smack.util.ObservableWriter;
import org.jivesoftware.smack.util.ReaderListener;
import org.jivesoftware.smack.util.WriterListener;

import com.easemob.util.EMLog;

public class FileDebugger implements SmackDebugger {
	public static boolean printInterpreted = false;
	Connection b;
	private final PacketListener listener = new g(this);
	private final ConnectionListener connListener = new h(this);
	private final ReaderListener readerListener = new e(this);
	private final WriterListener writerListener = new f(this);
	private Writer writer;
	private Reader reader;

	public FileDebugger(Connection connection, Writer writer, Reader reader) {
		this.b = connection;
		ObservableReader debugReader = new ObservableReader(reader);
		debugReader.addReaderListener(readerListener);
		ObservableWriter debugWriter = new ObservableWriter(writer);
		debugWriter.addWriterListener(writerListener);
		this.reader = debugReader;
		this.writer = debugWriter;
		connection.addConnectionListener(connListener);
	}

	public Reader newConnectionReader(Reader newReader) {
		((ObservableReader) reader).removeReaderListener(readerListener);
		ObservableReader debugReader = new ObservableReader(newReader);
		debugReader.addReaderListener(readerListener);
		reader = debugReader;
		return reader;
	}

	public Writer newConnectionWriter(Writer newWriter) {
		((ObservableWriter) writer).removeWriterListener(writerListener);
		ObservableWriter debugWriter = new ObservableWriter(newWriter);
		debugWriter.addWriterListener(writerListener);
		writer = debugWriter;
		return writer;
	}

	public void userHasLogged(String user) {
		EMLog.d("SMACK:FileDebugger", " User logged (" + b.hashCode() + "): " + user + "@" + b.getServiceName() + ":"
				+ b.getPort());
	}

	public Reader getReader() {
		return reader;
	}

	public Writer getWriter() {
		return writer;
	}

	public PacketListener getReaderListener() {
		return listener;
	}

	public PacketListener getWriterListener() {
		return null;
	}
}
