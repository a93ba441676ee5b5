/*
 * Click handler that opens RenhHealthHelpH5Activity with argument 6. It uses the clicked view's
 * context rather than the stored activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    
    private final RenhFindBluezActivity activity;

    HelpClickListener(RenhFindBluezActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RenhHealthHelpH5Activity.launch(view.getContext(), 6);
    }
}
