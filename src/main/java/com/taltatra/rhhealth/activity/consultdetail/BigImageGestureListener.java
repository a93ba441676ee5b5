/*
 * Turns double taps and single-finger drags into zoom and pan calls on the image viewer of
 * RHShowBigImage1. It checks the activity's stopped flag to ignore gestures. It also checks the
 * initialized flag, which BigImageScaleListener raises during a pinch, so that drags are swallowed
 * while scaling.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.taltatra.rhhealth.util.ui.ImageViewTouch;

final class BigImageGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final RHShowBigImage1 bigImageActivity;

    BigImageGestureListener(RHShowBigImage1 activity) {
        this.bigImageActivity = activity;
    }

    BigImageGestureListener(RHShowBigImage1 activity, byte unused) {
        this(activity);
    }

    public boolean onDoubleTap(MotionEvent e) {
        if (bigImageActivity.stopped) {
            return false;
        }
        // Double tap toggles the zoom. Above 2x it resets to 1x; otherwise it zooms to 3x around
        // the tap. For example, 2.5 becomes 1.0, and 1.5 becomes 3.0 at the tapped point.
        if (bigImageActivity.imageView.getScale() > 2.0F) {
            bigImageActivity.imageView.zoomTo(1.0F);
        } else {
            bigImageActivity.imageView.zoomToPoint(3.0F, e.getX(), e.getY());
        }

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!bigImageActivity.initialized) {
            if (bigImageActivity.stopped) {
                return false;
            } else {
                ImageViewTouch touch = bigImageActivity.imageView;
                // Android reports scroll distances as previous minus current position, so negating
                // them moves the image along with the finger.
                touch.panBy(-distanceX, -distanceY);
                touch.center(true, true);

                return true;
            }
        } else {
            return true;
        }
    }
}
