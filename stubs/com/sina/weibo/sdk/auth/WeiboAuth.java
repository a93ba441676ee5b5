// Stand-in for the Sina Weibo SDK's WeiboAuth (web sign-in): no Weibo server; sign-in answers "cancelled" unless a test
// sets the result bundle with setResult.
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.os.Bundle;

public class WeiboAuth {
	private static Bundle result;

	public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
	}

	/** The bundle later sign-ins complete with ("uid", "access_token", "expires_in"); null makes them cancelled. */
	public static void setResult(Bundle values) {
		result = values;
	}

	public void anthorize(WeiboAuthListener listener) {
		if (result == null) {
			listener.onCancel();
		} else {
			listener.onComplete(new Bundle(result));
		}
	}
}
