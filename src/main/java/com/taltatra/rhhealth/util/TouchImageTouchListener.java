/*
 * Routes touches on the image to TouchImageActivity's detectors. One-finger events reach the
 * gesture detector unless a pinch is running. Every event reaches the scale detector.
 */
package com.taltatra.rhhealth.util;

import android.view.MotionEvent;
import android.view.View;

import com.taltatra.rhhealth.app.MyApplication;

/**
 * 设置图片触摸事件
 */
final class TouchImageTouchListener implements View.OnTouchListener {
	final TouchImageActivity activity;

	TouchImageTouchListener(TouchImageActivity activity) {
		this.activity = activity;

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean done = false;
		try {
			if (!activity.ready && event.getPointerCount() == 1) {
				activity.gestureDetector.onTouchEvent(event);
			}

			activity.scaleGestureDetector.onTouchEvent(event);

			done = true;
		} catch (Exception e) {
			e.printStackTrace();
			// After an exception, the event counts as consumed only when
			// MyApplication.isSDK4_0_More() is true.
			if (MyApplication.isSDK4_0_More()) {
				done = true;
			}
		}
		return done;
	}
}
