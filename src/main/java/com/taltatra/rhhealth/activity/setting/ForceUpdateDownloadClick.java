/*
 * Confirm handler for the forced-update dialog: it opens the download URL with an ACTION_VIEW
 * intent, started from the settings activity that it reaches through the version callback, then
 * calls exit() on that activity's app object.
 */
package com.taltatra.rhhealth.activity.setting;

import android.content.Intent;
import android.net.Uri;

import com.taltatra.rhhealth.util.CustomDialog;

/**
 * 下载监听
 */
final class ForceUpdateDownloadClick implements CustomDialog.PositiveOnClick {
    final VersionCheckCallback versionCallback;
    final String downloadUrl;

    ForceUpdateDownloadClick(VersionCheckCallback versionCallback, String url) {
        this.versionCallback = versionCallback;
        this.downloadUrl = url;
    }

    @Override
    public void onPositiveClick() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
        versionCallback.settingActivity.startActivity(intent);
        versionCallback.settingActivity.app.exit();
    }
}
