/*
 * On click, launches the history activity with the health activity's currentIndex.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class TopRightClickListener implements View.OnClickListener {

    final RenhHealthActivity activity;

    TopRightClickListener(RenhHealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RenhHealthHistoryActivity.launch(activity, activity.currentIndex);
    }
}
