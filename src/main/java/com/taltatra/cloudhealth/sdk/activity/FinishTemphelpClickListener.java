/*
 * Click handler that finishes RenhTemphelpActivity. Unlike BackPressClickListener, it calls finish
 * directly rather than going through onBackPressed.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class FinishTemphelpClickListener implements View.OnClickListener {
    
    private final RenhTemphelpActivity activity;

    FinishTemphelpClickListener(RenhTemphelpActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
