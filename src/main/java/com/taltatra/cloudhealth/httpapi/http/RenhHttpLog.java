/*
 * Both methods have empty bodies, so every logging call does nothing.
 */
package com.taltatra.cloudhealth.httpapi.http;

public final class RenhHttpLog {
	
	public static void Log(String msg) {
	}
	
	public static void Err(String msg) {
	}
	
}
