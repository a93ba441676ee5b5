/*
 * Retry click handler that calls startBandBinding on RenhFindBluezActivity again.
 * NotFoundRetryClickListener, by contrast, calls startScan.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class BindFailedRetryClickListener implements View.OnClickListener {
    
    private final RenhFindBluezActivity activity;

    BindFailedRetryClickListener(RenhFindBluezActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startBandBinding();
    }
}
