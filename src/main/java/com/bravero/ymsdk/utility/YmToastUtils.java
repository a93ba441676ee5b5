package com.bravero.ymsdk.utility;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the SDK.
 */
public class YmToastUtils {
	public static void showToast(Context context, String text) {
		if (context != null)
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
