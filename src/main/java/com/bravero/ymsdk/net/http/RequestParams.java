package com.bravero.ymsdk.net.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request. Text values go into the JSON body (or, with a file, into the parts
 * of a multipart body); a File is sent as the upload part.
 */
public class RequestParams {
	private final Map<String, Object> params = new LinkedHashMap<String, Object>();
	private final Map<String, File> files = new LinkedHashMap<String, File>();
	private boolean useJsonStreamer;

	public RequestParams() {
	}

	/** Puts one value; a null value is left out. */
	public void put(String key, Object value) {
		if (key != null && value != null) {
			params.put(key, value);
		}
	}

	/** Puts a file to upload; a null file is left out. */
	public void put(String key, File file) {
		if (key != null && file != null) {
			files.put(key, file);
		}
	}

	public void remove(String key) {
		params.remove(key);
		files.remove(key);
	}

	public void setUseJsonStreamer(boolean useJsonStreamer) {
		this.useJsonStreamer = useJsonStreamer;
	}

	public boolean isUseJsonStreamer() {
		return useJsonStreamer;
	}

	/** The text (non-file) parameters, in the order they were put. */
	public Map<String, Object> getParams() {
		return params;
	}

	/** The files to upload. */
	public Map<String, File> getFiles() {
		return files;
	}
}
