/*
 * Sets the plan progress bar to elapsed days out of cycleDay and moves sexIcon along the bar to
 * the matching point, using the bar's measured width less 5 dp.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.RelativeLayout;

import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/*package*/ final class ProgressMarginUpdater implements Runnable {
    ProgressMarginUpdater(ProgressLayoutListener listener) {
        this.listener = listener;
    }

    final ProgressLayoutListener listener;

    public final void run() {
        listener.activity.progressBar.setMax(listener.activity.cycleDay);
        listener.activity.progressBar.setProgress(listener.activity.cycleDay - listener.activity.surplusDay);
        int progressBarWidth = listener.activity.progressBar.getMeasuredWidth() - RenhUIUtils.DipToPx(listener.activity, 5);
        int currProgress = 0;

        if (listener.activity.cycleDay != 0) {
            // Multiplying before dividing keeps integer precision; for cycleDay 30, surplusDay 10
            // and a usable width of 300 px this gives 20*300/30 = 200. With cycleDay 0 the guard
            // leaves currProgress at 0.
            currProgress = (listener.activity.cycleDay - listener.activity.surplusDay) * progressBarWidth / listener.activity.cycleDay;
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) listener.activity.sexIcon.getLayoutParams();
        // The icon's left margin is the progress point less 5 dp, e.g. 200 px minus 5 dp in
        // pixels.
        lp.leftMargin = currProgress - RenhUIUtils.DipToPx(listener.activity, 5);

        listener.activity.sexIcon.setLayoutParams(lp);
    }
}
