/*
 * Fetches with 15 s connect and 20 s read limits and throws IOException on any status but 200. The
 * body streams into path + ".part", which is renamed to path only after the last byte, so a
 * half-written file never sits at the final path. The connection is disconnected in every case.
 */
package com.taltatra.rhhealth.util.io;

import android.os.Handler;

import com.taltatra.rhhealth.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file. The file appears only when the download is complete.
 */
public class URLConnectionDownloader {
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 20000;

	public static void download(String url, String path) throws IOException {
		download(url, path, null);
	}

	/**
	 * Downloads into the image cache (Utils.getpath(url)) and sends message 0 with the percent done
	 * (a Float) as it goes.
	 */
	public static void downloadShowProgress(Handler handler, String url) throws IOException {
		download(url, Utils.getpath(url), handler);
	}

	private static void download(String url, String path, Handler handler) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		try {
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			// -1 when the server sends no length; then no progress messages are sent. With 200000
			// bytes, 50000 done gives 50000 * 100f / 200000 = 25.0.
			long total = conn.getContentLength();
			File file = new File(path);
			File parent = file.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			File part = new File(path + ".part");
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buf = new byte[8192];
				long done = 0;
				// read() returns -1 at the end of the stream, which ends the loop.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
					done += n;
					if (handler != null && total > 0) {
						handler.sendMessage(handler.obtainMessage(0, Float.valueOf(done * 100f / total)));
					}
				}
			} finally {
				out.close();
				in.close();
			}
			// If the rename fails, the .part file is deleted and the caller gets an IOException.
			if (!part.renameTo(file)) {
				part.delete();
				throw new IOException("cannot write " + path);
			}
		} finally {
			conn.disconnect();
		}
	}
}
