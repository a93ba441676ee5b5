/*
 * Pinch zoom for TouchImageActivity. During the gesture it zooms freely around the focus point; at
 * the end it clamps to the view's zoom limits and re-centers. It holds the activity's ready flag
 * for the gesture's length, which the touch and gesture listeners check.
 */
package com.taltatra.rhhealth.util;

/**
 * 处理图片的缩放手势
 */
final class TouchImageScaleListener extends TouchImageScaleGestureDetector.SimpleOnScaleGestureListener {
	final TouchImageActivity activity;
	float currentScale;
	float focusX;
	float focusY;

	TouchImageScaleListener(TouchImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onScale(TouchImageScaleGestureDetector detector, float x, float y) {
		// Scale builds on the view's current scale: a scale of 2 with factor 1.1 gives 2.2.
		currentScale = activity.imageView.getScale() * detector.getScaleFactor();
		focusX = x;
		focusY = y;
		if (detector.isInProgress()) {
			activity.imageView.zoomToNoCenter(currentScale, x, y);
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(TouchImageScaleGestureDetector detector) {
		activity.ready = true;
		return true;
	}

	@Override
	public void onScaleEnd(TouchImageScaleGestureDetector detector) {
		// Limits apply only at the end, so a pinch may pass them briefly; with a max of 4, an end
		// scale of 5 settles to 4.
		if (currentScale > activity.imageView.mMaxZoom) {
			currentScale = activity.imageView.mMaxZoom;
		} else if (currentScale < activity.imageView.mMinZoom) {
			currentScale = activity.imageView.mMinZoom;
		}
		activity.imageView.zoomToNoCenter(currentScale, focusX, focusY);
		activity.imageView.center(true, true);
		activity.ready = false;
	}
}
