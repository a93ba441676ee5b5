/*
 * Close button handler for the remind display screen: a click only finishes that activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class ShowCloseClickListener implements View.OnClickListener {

    final RenhRemindShowActivity activity;

    ShowCloseClickListener(RenhRemindShowActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
