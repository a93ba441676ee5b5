/*
 * Closes the chat screen's current dialog on click. The screen's dialog field must be set before
 * the click arrives.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;

/**
 * Dialog 消失事件
 * 
 */
final class DialogDismissListener implements View.OnClickListener {
    DialogDismissListener(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
