// Stand-in for the Tencent QQ SDK's Tencent: no QQ client or server. Sign-in and share answer "cancelled" unless a test
// sets the response with setResult; a completed sign-in makes the session valid until logout.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
	private static Object result;

	private boolean sessionValid;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/** The response later sign-ins and shares complete with; null makes them cancelled. */
	public static void setResult(Object response) {
		result = response;
	}

	public boolean isSessionValid() {
		return sessionValid;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		if (result == null) {
			listener.onCancel();
		} else {
			sessionValid = true;
			listener.onComplete(result);
		}
		return 0;
	}

	public void logout(Context context) {
		sessionValid = false;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		if (listener == null) {
			return;
		}
		if (result == null) {
			listener.onCancel();
		} else {
			listener.onComplete(result);
		}
	}
}
