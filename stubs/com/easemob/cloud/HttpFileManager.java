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
			conn = (HttpURLConnection) new URL(remoteUrl != null ? remoteUrl : storageUrl).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(60000);
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			if (headers != null) {
				for (Map.Entry<String, String> e : headers.entrySet()) {
					conn.setRequestProperty(e.getKey(), e.getValue());
				}
			}
			OutputStream out = conn.getOutputStream();
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			long total = file.length(), sent = 0;
			InputStream in = new FileInputStream(file);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
					sent += n;
					if (total > 0) {
						callback.onProgress((int) (sent * 100 / total));
					}
				}
			} finally {
				in.close();
			}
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
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(60000);
			if (headers != null) {
				for (Object o : headers.entrySet()) {
					Map.Entry e = (Map.Entry) o;
					conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
				}
			}
			int code = conn.getResponseCode();
			if (code != 200) {
				callback.onError("download failed: " + code);
				return;
			}
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			long total = conn.getContentLength(), got = 0;
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
					got += n;
					if (total > 0) {
						callback.onProgress((int) (got * 100 / total));
					}
				}
			} finally {
				out.close();
				in.close();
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
