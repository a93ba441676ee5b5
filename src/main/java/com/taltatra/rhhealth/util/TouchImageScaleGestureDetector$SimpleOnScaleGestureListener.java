package com.taltatra.rhhealth.util;

/**
 * Starts every gesture, but onScale returns false, so the first event stays the baseline.
 */
public class TouchImageScaleGestureDetector$SimpleOnScaleGestureListener
        implements TouchImageScaleGestureDetector$OnScaleGestureListener {

    @Override
    public boolean onScale(TouchImageScaleGestureDetector detector, float focusX, float focusY) {
        return false;
    }

    @Override
    public boolean onScaleBegin(TouchImageScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(TouchImageScaleGestureDetector detector) {

    }
}
