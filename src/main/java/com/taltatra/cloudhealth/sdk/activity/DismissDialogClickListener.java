/*
 * Click handler that dismisses the Dialog given at construction and leaves the
 * RenhTemperatureActivity on screen.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    
    private final RenhTemperatureActivity activity;
    
    /**
     * The dialog is held by reference, so the dismissed instance is the one that was shown.
     */
    private final Dialog dialog;

    DismissDialogClickListener(RenhTemperatureActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
