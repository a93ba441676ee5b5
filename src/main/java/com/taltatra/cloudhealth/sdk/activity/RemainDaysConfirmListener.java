/*
 * Click handler that calls RenhCustomizationActivity.submitSetup. It holds no state of its own
 * beyond the activity reference passed to its constructor.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class RemainDaysConfirmListener implements View.OnClickListener {
    
    private final RenhCustomizationActivity activity;

    RemainDaysConfirmListener(RenhCustomizationActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.submitSetup();
    }
}
