/*
 * Closes the alert that RemindSaveClickListener shows when no reminder time is switched on,
 * whichever button fired.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.DialogInterface;

/*package*/ final class RemindDismissListener implements DialogInterface.OnClickListener {
    RemindDismissListener(RemindSaveClickListener owner) {
        this.owner = owner;
    }

    final RemindSaveClickListener owner;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
