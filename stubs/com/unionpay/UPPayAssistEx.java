// Stand-in for the UnionPay payment plugin's UPPayAssistEx: opens the stand-in PayActivity for a result; no payment, no network.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
	/** Request code of the payment screen; the result comes back to the caller's onActivityResult. */
	public static final int REQUEST_CODE = 10;

	/**
	 * Starts the payment screen for the trade number tn; it answers through onActivityResult
	 * with the Intent extra "pay_result" ("success", "fail" or "cancel").
	 */
	public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
			String tn, String mode) {
		Intent intent = new Intent(activity, payActivity);
		intent.putExtra("tn", tn);
		intent.putExtra("mode", mode);
		activity.startActivityForResult(intent, REQUEST_CODE);
		return 0;
	}
}
