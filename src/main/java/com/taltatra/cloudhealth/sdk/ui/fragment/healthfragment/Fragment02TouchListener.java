/*
 * Touch listener that returns true for every event, so the view consumes all touches and its own
 * onTouchEvent, click handling included, never runs.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.MotionEvent;
import android.view.View;

final class Fragment02TouchListener implements View.OnTouchListener {

    final RenhHealthFragment02 fragment02;

    Fragment02TouchListener(RenhHealthFragment02 fragment02) {
        this.fragment02 = fragment02;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
