/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * itself.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.MotionEvent;
import android.view.View;

final class Fragment04TouchListener implements View.OnTouchListener {

	final RenhHealthFragment04 fragment;

	Fragment04TouchListener(RenhHealthFragment04 fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
