/*
 * Back button handler for the message center: it sets result code 10 with an empty intent and
 * finishes, so the calling activity receives that result code.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.content.Intent;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final RHMessageCenterActivity activity;

    BackClickListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Intent intent = new Intent();
        this.activity.setResult(10, intent);
        this.activity.finish();
    }
}
