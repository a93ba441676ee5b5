/*
 * Click handler that routes a tap through the activity's onBackPressed, so any override of that
 * method runs just as it would for the system back key.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener {
    
    private final RenhBaseActivity activity;

    BackPressClickListener(RenhBaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
