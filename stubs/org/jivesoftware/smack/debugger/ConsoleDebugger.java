// Stand-in for the IM SDK's patched Smack ConsoleDebugger (it replaces smack 3.2.1's class of that name): prints the raw
// XMPP traffic and the parsed packets to standard output through the present listeners a, b and c (fields a: the time
// format, b: the connection, as those listeners read them).
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.util.ObservableReader;
import org.jivesoftware.smack.util.ObservableWriter;
import org.jivesoftware.smack.util.ReaderListener;
import org.jivesoftware.smack.util.WriterListener;

public class ConsoleDebugger implements SmackDebugger {
	public static boolean printInterpreted = false;
	SimpleDateFormat a = new SimpleDateFormat("hh:mm:ss aaa");
	Connection b;
	private final PacketListener listener = new c(this);
	private final ReaderListener readerListener = new a(this);
	private final WriterListener writerListener = new b(this);
	private Writer writer;
	private Reader reader;

	public ConsoleDebugger(Connection connection, Writer writer, Reader reader) {
		this.b = connection;
		this.writer = writer;
		this.reader = reader;
		createDebug();
	}

	private void createDebug() {
		ObservableReader debugReader = new ObservableReader(reader);
		debugReader.addReaderListener(readerListener);
		ObservableWriter debugWriter = new ObservableWriter(writer);
		debugWriter.addWriterListener(writerListener);
		reader = debugReader;
		writer = debugWriter;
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
		System.out.println(a.format(new Date()) + " User logged (" + b.hashCode() + "): " + user + "@"
				+ b.getServiceName() + ":" + b.getPort());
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
