/*
 * Positive-button action of the update type 2 reminder: it opens the download URL with a VIEW
 * intent and then calls the application's exit, without finishing the main activity first.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Intent;
import android.net.Uri;

import com.taltatra.rhhealth.util.CustomDialog.PositiveOnClick;

final class ReminderDialogClick implements PositiveOnClick {
    final VersionCheckCallback owner;
    final String url;

    ReminderDialogClick(VersionCheckCallback versionCheckCallback, String url) {
        this.owner = versionCheckCallback;
        this.url = url;
    }

    public void onPositiveClick() {
        this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        this.owner.activity.app.exit();
    }
}
