/*
 * Opens the add-remind screen for a result with request code 500, the same code the edit path
 * uses.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class MainAddClickListener implements View.OnClickListener {

    final RenhRemindMainActivity activity;

    MainAddClickListener(RenhRemindMainActivity activity) {
        this.activity= activity;
    }

    public final void onClick(View v) {
        RenhRemindAddActivity.launchForResult(activity, 500);
    }
}
