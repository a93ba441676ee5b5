/*
 * Negative button handler: calls the builder's negative listener, if one is set, with
 * BUTTON_NEGATIVE. It then dismisses the dialog, which closes even without a listener.
 */
package com.bravero.ymsdk.widget;

import android.content.DialogInterface;
import android.view.View;

final class NegativeButtonListener implements View.OnClickListener {
    final YmDialog.Builder builder;
    final YmDialog dialog;

    NegativeButtonListener(YmDialog.Builder builder, YmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (builder.negativeButtonListener != null) {
            builder.negativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        dialog.dismiss();
    }
}
