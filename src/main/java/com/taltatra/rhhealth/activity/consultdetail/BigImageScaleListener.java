/*
 * Drives pinch-zoom for the big-image viewer. While a pinch runs, it raises the activity's
 * initialized flag so drag and double-tap handling pause. It zooms live around the focus point
 * and, when the pinch ends, clamps the final scale to the viewer's limits and re-centres.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.util.TouchImageScaleGestureDetector;

final class BigImageScaleListener extends TouchImageScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Target scale and focus from the latest onScale call, reused by onScaleEnd to apply the final
     * clamped zoom.
     */
    float currentScale;
    float focusX;
    float focusY;
    private final RHShowBigImage1 bigImageActivity;

    BigImageScaleListener(RHShowBigImage1 activity) {
        this.bigImageActivity = activity;
    }

    BigImageScaleListener(RHShowBigImage1 activity, byte unused) {
        this(activity);
    }

    @Override
    public boolean onScale(TouchImageScaleGestureDetector detector, float focusx, float focusy) {
        // Target scale is the detector's incremental factor times the viewer's current scale. For
        // example, 1.2 × 2.0 gives 2.4.
        currentScale = detector.getScaleFactor() * bigImageActivity.imageView.getScale();
        focusX = focusx;
        focusY = focusy;
        if (detector.isInProgress()) {
            bigImageActivity.imageView.zoomToNoCenter(currentScale, focusx, focusy);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(TouchImageScaleGestureDetector detector) {
        bigImageActivity.initialized = true;
        return true;
    }

    @Override
    public void onScaleEnd(TouchImageScaleGestureDetector detector) {
        // Clamp into the range mMinZoom to mMaxZoom. With a target of 2.4 and mMaxZoom 2.0, the
        // final zoom is 2.0.
        if (currentScale > bigImageActivity.imageView.mMaxZoom) {
            currentScale = bigImageActivity.imageView.mMaxZoom;
        } else if (currentScale < bigImageActivity.imageView.mMinZoom) {
            currentScale = bigImageActivity.imageView.mMinZoom;
        }
        bigImageActivity.imageView.zoomToNoCenter(currentScale, focusX, focusY);
        bigImageActivity.imageView.center(true, true);

        bigImageActivity.initialized = false;
    }
}
