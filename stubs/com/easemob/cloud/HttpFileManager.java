// Stand-in for the IM SDK's com.easemob.cloud.HttpFileManager: uploads chat files to the file store (multipart POST) and downloads them (GET with the share-secret header).
package com.easemob.cloud;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import android.content.Context;

import com.easemob.util.EMLog;

public class HttpFileManager {
	private final Context context;
	private final String storageUrl;

	public HttpFileManager(Context context, String storageUrl) {
		this.context = context;
		this.storageUrl = storageUrl;
	}

	/** Posts the file as the multipart part "file" to the store; onSuccess gets the reply ({entities:[{uuid,share-secret}]}). */
	public void uploadFile(String localPath, String remoteUrl, Map<String, String> headers, CloudOperationCallback callback) {
		File file = new File(localPath);
		String boundary = "----emfile" + System.currentTimeMillis();
		HttpURLConnection conn = null;
		try {
			conn = open(remoteUrl != null ? remoteUrl : storageUrl, headers);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			OutputStream out = conn.getOutputStream();
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			copy(new FileInputStream(file), out, file.length(), callback);
			out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
			out.close();
			int code = conn.getResponseCode();
			String reply = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
			if (code == 200) {
				callback.onSuccess(reply);
			} else {
				callback.onError("upload failed: " + code + " " + reply);
			}
		} catch (IOException e) {
			EMLog.e("cloud", "upload failed: " + e);
			callback.onError(e.toString());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** Fetches url into localPath, sending headers (share-secret); onSuccess gets localPath. */
	public void downloadFile(String url, String localPath, Map headers, CloudOperationCallback callback) {
		HttpURLConnection conn = null;
		File file = new File(localPath);
		try {
			conn = open(url, headers);
			int code = conn.getResponseCode();
			if (code != 200) {
				callback.onError("download failed: " + code);
				return;
			}
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				copy(in, out, conn.getContentLength(), callback);
			} finally {
				out.close();
			}
			callback.onSuccess(localPath);
		} catch (IOException e) {
			EMLog.e("cloud", "download failed: " + e);
			file.delete();
			callback.onError(e.toString());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** A connection with the store's timeouts and the given request headers. */
	private static HttpURLConnection open(String url, Map<?, ?> headers) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(20000);
		conn.setReadTimeout(60000);
		if (headers != null) {
			for (Map.Entry<?, ?> e : headers.entrySet()) {
				conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			}
		}
		return conn;
	}

	/** Copies in (closed after) to out, telling the callback the share of total (when known) done. */
	private static void copy(InputStream in, OutputStream out, long total, CloudOperationCallback callback) throws IOException {
		try {
			byte[] buf = new byte[8192];
			long done = 0;
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
				done += n;
				if (total > 0) {
					callback.onProgress((int) (done * 100 / total));
				}
			}
		} finally {
			in.close();
		}
	}

	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		try {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}
}
