/*
 * Cancel-button handler for the payment dialog: it dismisses whichever dialog the pay activity's
 * dialog field holds at the time of the click.
 */
package com.taltatra.rhhealth.activity.telconsult;

import android.view.View;

final class PayDialogCancelListener implements android.view.View.OnClickListener {
    final RHTelConsultPayActivity payActivity;

    PayDialogCancelListener(RHTelConsultPayActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Override
    public void onClick(View v) {
        payActivity.dialog.dismiss();
    }
}
