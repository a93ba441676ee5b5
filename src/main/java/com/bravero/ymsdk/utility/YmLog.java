package com.bravero.ymsdk.utility;

import android.util.Log;

/**
 * The SDK's log: hands on to android.util.Log.
 */
public class YmLog {

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}
}
