/*
 * Thin wrappers over android.util.Log at five levels; each passes the message through
 * String.valueOf, so a null message is logged as the text "null".
 */
package com.taltatra.cloudhealth.sdk.utils;

/**
 * The SDK's log: hands on to android.util.Log; the one-argument form uses the tag "Renh".
 */
public class Log {
	private static final String TAG = "Renh";

	public static void d(String msg) {
		android.util.Log.d(TAG, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, String.valueOf(msg));
	}

	public static void v(String tag, String msg) {
		android.util.Log.v(tag, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, String.valueOf(msg));
	}
}
