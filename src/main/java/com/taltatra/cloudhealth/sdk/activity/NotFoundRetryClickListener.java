/*
 * Retry click handler that restarts scanning through RenhFindBluezActivity.startScan.
 * BindFailedRetryClickListener, by contrast, retries binding.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class NotFoundRetryClickListener implements View.OnClickListener {
    
    private final RenhFindBluezActivity activity;

    NotFoundRetryClickListener(RenhFindBluezActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startScan();
    }
}
