/*
 * Closes the dialog it was built with and leaves activity state untouched, so the nickname
 * dialog's cancel button discards whatever was typed.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.app.Dialog;
import android.view.View;

/** Dismiss 监听 */
final class DismissClickListener implements View.OnClickListener
{
    final RHMyInformationActivity activity;
    final Dialog dialog;
    DismissClickListener(RHMyInformationActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
