/*
 * Sends each touch on the big image to the activity's detectors. The scale detector sees every
 * event. The gesture detector sees single-pointer events only, and only while no pinch is in
 * progress.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.MotionEvent;
import android.view.View;

import com.taltatra.rhhealth.app.MyApplication;

final class BigImageTouchListener implements View.OnTouchListener {

    private final RHShowBigImage1 bigImageActivity;

    BigImageTouchListener(RHShowBigImage1 activity) {
        this.bigImageActivity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = true;
        try {
            if (!bigImageActivity.initialized)
                if (event.getPointerCount() == 1) {
                    bigImageActivity.gestureDetector.onTouchEvent(event);
                }
            bigImageActivity.scaleDetector.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the event is consumed only when isSDK4_0_More reports true;
            // otherwise false is returned.
            handled = MyApplication.isSDK4_0_More();
        }
        return handled;

    }
}
