// Stand-in piece shared by ConsoleDebugger and FileDebugger (package-private): wraps the connection's reader and writer in
// observable ones that tell the debugger's reader and writer listeners the raw traffic, again for each new connection.
package org.jivesoftware.smack.debugger;

import java.io.Reader;
import java.io.Writer;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.util.ObservableReader;
import org.jivesoftware.smack.util.ObservableWriter;
import org.jivesoftware.smack.util.ReaderListener;
import org.jivesoftware.smack.util.WriterListener;

abstract class WrappingDebugger implements SmackDebugger {
	Connection connection;
	private PacketListener listener;
	private ReaderListener readerListener;
	private WriterListener writerListener;
	private Writer writer;
	private Reader reader;

	/** Called from the subclass's constructor, whose listeners need the finished debugger. */
	void wrap(Connection connection, Writer writer, Reader reader, ReaderListener readerListener,
			WriterListener writerListener, PacketListener listener) {
		this.connection = connection;
		this.readerListener = readerListener;
		this.writerListener = writerListener;
		this.listener = listener;
		this.reader = observe(reader);
		this.writer = observe(writer);
	}

	private Reader observe(Reader reader) {
		ObservableReader debugReader = new ObservableReader(reader);
		debugReader.addReaderListener(readerListener);
		return debugReader;
	}

	private Writer observe(Writer writer) {
		ObservableWriter debugWriter = new ObservableWriter(writer);
		debugWriter.addWriterListener(writerListener);
		return debugWriter;
	}

	public Reader newConnectionReader(Reader newReader) {
		((ObservableReader) reader).removeReaderListener(readerListener);
		reader = observe(newReader);
		return reader;
	}

	public Writer newConnectionWriter(Writer newWriter) {
		((ObservableWriter) writer).removeWriterListener(writerListener);
		writer = observe(newWriter);
		return writer;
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
