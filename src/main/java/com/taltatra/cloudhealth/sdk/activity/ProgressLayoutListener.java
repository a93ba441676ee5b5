package com.taltatra.cloudhealth.sdk.activity;

import android.view.ViewTreeObserver;

/*package*/ final class ProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    ProgressLayoutListener(RenhHealthPlanActivity activity) {
        this.activity = activity;
    }

    final RenhHealthPlanActivity activity;

    @SuppressWarnings("deprecation")
    public final void onGlobalLayout() {
        // The update is posted to run after layout, so the bar's measured width is available when
        // margins are computed. Once is enough: the margin it sets would lay out again.
        activity.progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.progressBar.post(new ProgressMarginUpdater(this));
    }
}
