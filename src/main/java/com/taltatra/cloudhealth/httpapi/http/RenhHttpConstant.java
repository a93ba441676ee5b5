/*
 * Shared HTTP settings: 20-second connect and read timeouts in milliseconds, and a global flag
 * that makes the handler log error bodies.
 */
package com.taltatra.cloudhealth.httpapi.http;

public final class RenhHttpConstant {
	
	public static final int CONNECT_TIMEOUT = 20000;
	
	public static final int READ_TIMEOUT = 20000;
	
	public static final String LOG = "rhHttp";
	
	public static boolean isDebug = false;
	
	public static void setDebug(boolean debug) {
		isDebug = debug;
	}
	
}
