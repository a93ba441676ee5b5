/*
 * Positive-button action for update type 1: it opens the download URL with a VIEW intent, finishes
 * the main activity, then calls the application's exit.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Intent;
import android.net.Uri;

import com.taltatra.rhhealth.util.CustomDialog.PositiveOnClick;

final class UpdateDialogClick implements PositiveOnClick {
    final VersionCheckCallback owner;
    final String url;

    UpdateDialogClick(VersionCheckCallback versionCheckCallback, String url) {
        this.owner = versionCheckCallback;
        this.url = url;
    }

    public void onPositiveClick() {
        this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        // Unlike the type 2 reminder, this action finishes the activity before exit.
        this.owner.activity.finish();
        this.owner.activity.app.exit();
    }
}
