/*
 * Appends a block of text to the owner's log file when run, turning every line ending into CRLF.
 */
package com.taltatra.cloudhealth.httpapi.http;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

final class LogWriteTask implements Runnable {
	final RenhLogApiTool owner;
	private String content; 
	public LogWriteTask(RenhLogApiTool owner,String content) {
		this.owner = owner;
		this.content = content;
	}
	
	@Override
	public void run() {
		// Locking the shared file object stops tasks that lock it from interleaving their lines.
		synchronized (owner.logFile) {
			// 写文件
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new StringReader(content));
				FileWriter writer = new FileWriter(owner.logFile, true);
				// readLine strips \n, \r or \r\n, so "a\nb\n" writes a and b each followed by
				// CRLF, and empty content writes no lines.
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					writer.write(line);
					writer.write("\r\n");
				}
				reader.close();
				writer.flush();
				writer.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
