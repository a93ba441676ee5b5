/*
 * Double-tap zoom and drag panning for TouchImageActivity's image view; both do nothing while the
 * activity is stopped.
 */
package com.taltatra.rhhealth.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 处理图片的双击缩放和拖动
 */
final class TouchImageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final TouchImageActivity activity;

	TouchImageGestureListener(TouchImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (activity.stopped)
			return false;
		// Double tap toggles zoom: above scale 2 it resets to 1; otherwise it zooms to 3 around
		// the tap. So 1.5 goes to 3, and 3 returns to 1.
		if (activity.imageView.getScale() > 2f) {
			activity.imageView.zoomTo(1f);
		} else {
			activity.imageView.zoomToPoint(3f, e.getX(), e.getY());
		}
		consumed = true;

		return consumed;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// While a pinch runs, the scale listener has set ready, so scrolls are consumed without
		// panning.
		if (activity.ready)
			return true;
		if (activity.stopped)
			return false;
		// Distances are negated so the image follows the finger, then it is re-centered within
		// bounds.
		activity.imageView.panBy(-distanceX, -distanceY);
		activity.imageView.center(true, true);
		return true;
	}
}
