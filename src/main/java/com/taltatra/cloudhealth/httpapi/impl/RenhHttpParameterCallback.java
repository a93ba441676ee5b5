package com.taltatra.cloudhealth.httpapi.impl;

import java.net.HttpURLConnection;

import org.apache.http.client.methods.HttpPost;

/**
 * Hooks around a request (headers before, reading headers after).
 */
public interface RenhHttpParameterCallback {
	void proRequest(HttpURLConnection conn);

	/**
	 * For requests sent through HttpPost rather than HttpURLConnection.
	 */
	void proPostRequest(HttpPost post);

	void laterRequest(HttpURLConnection conn);
}
