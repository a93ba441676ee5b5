package com.taltatra.cloudhealth.sdk.ui.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the reload panel from falling through to the content beneath it; its own
 * children (the retry image) still get theirs first.
 */
final class ReloadViewTouchListener implements View.OnTouchListener {
	final ReloadView reloadView;

	ReloadViewTouchListener(ReloadView reloadView) {
		this.reloadView = reloadView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Consuming every touch, ACTION_DOWN included, keeps whole gestures from reaching views
		// behind.
		return true;
	}
}
