package com.bravero.ymsdk.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog: one at a time, shown with show(context, message) and closed with close().
 * A context that is not a live Activity cannot hold a dialog, so nothing is shown for it.
 */
public class YmProgressLoading {
    private static ProgressDialog dialog;

    public YmProgressLoading(Context context) {
    }

    public static void show(Context context, String message) {
        close();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void close() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog's activity is already gone
            }
            dialog = null;
        }
    }
}
