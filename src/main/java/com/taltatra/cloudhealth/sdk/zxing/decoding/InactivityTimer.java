package com.taltatra.cloudhealth.sdk.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanning screen after five minutes without a scan, so the camera does not run on.
 */
public final class InactivityTimer {
	/**
	 * 5 * 60 * 1000 = 300000 ms.
	 */
	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable finishRunnable;

	public InactivityTimer(final Activity activity) {
		finishRunnable = new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		};
		onActivity();
	}

	public void onActivity() {
		// Removing first restarts the countdown instead of queuing a second finish.
		handler.removeCallbacks(finishRunnable);
		handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS);
	}

	public void shutdown() {
		// Cancels the pending finish; after this the screen stays open however long it is idle.
		handler.removeCallbacks(finishRunnable);
	}
}
