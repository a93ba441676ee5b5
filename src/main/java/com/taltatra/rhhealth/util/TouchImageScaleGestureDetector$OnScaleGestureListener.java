package com.taltatra.rhhealth.util;

/**
 * Callbacks for the pinch detector. onScaleBegin's result decides whether tracking starts.
 */
public interface TouchImageScaleGestureDetector$OnScaleGestureListener {
    boolean onScale(TouchImageScaleGestureDetector detector, float focusX, float focusY);

    boolean onScaleBegin(TouchImageScaleGestureDetector detector);

    void onScaleEnd(TouchImageScaleGestureDetector detector);
}
