/*
 * Positive button handler: calls the builder's positive listener, if one is set, with
 * BUTTON_POSITIVE. It then dismisses the dialog, which closes even without a listener.
 */
package com.bravero.ymsdk.widget;

import android.content.DialogInterface;
import android.view.View;

final class PositiveButtonListener implements View.OnClickListener {
    final YmDialog.Builder builder;
    final YmDialog dialog;

    PositiveButtonListener(YmDialog.Builder builder, YmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (builder.positiveButtonListener != null) {
            builder.positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
    }
}
