/*
 * Click handler that calls the activity's onBindSuccess. It holds no state beyond the activity
 * reference passed at construction.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class BindActionClickListener implements View.OnClickListener {
    
    private final RenhFindBluezActivity activity;

    BindActionClickListener(RenhFindBluezActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBindSuccess();
    }
}
