/*
 * Touch listener for the horizontal summary cards; it always returns false, so a touch is never
 * consumed and reaches the card's normal view handling.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.view.MotionEvent;
import android.view.View;

final class HorizontalTouchListener implements View.OnTouchListener {
	final RenhHorizontaUIAdapter horizontalAdapter;

	HorizontalTouchListener(RenhHorizontaUIAdapter horizontalAdapter) {
		this.horizontalAdapter = horizontalAdapter;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return false;
	}
}
