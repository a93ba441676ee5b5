/*
 * Close button handler for the temperature history screen: a click only finishes that activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class HistoryCloseClickListener implements View.OnClickListener {

    final RenhTempHistoryActivity activity;

    HistoryCloseClickListener(RenhTempHistoryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
