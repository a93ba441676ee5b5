/*
 * Confirm handler for the optional-update reminder: like the forced-update handler, it opens
 * downloadUrl with an ACTION_VIEW intent started from the settings activity, then calls exit() on
 * that activity's app object.
 */
package com.taltatra.rhhealth.activity.setting;

import android.content.Intent;
import android.net.Uri;

import com.taltatra.rhhealth.util.CustomDialog;

/**
 * 下载监听
 */
final class NormalUpdateDownloadClick implements CustomDialog.PositiveOnClick {
    final VersionCheckCallback versionCallback;
    final String downloadUrl;

    NormalUpdateDownloadClick(VersionCheckCallback versionCallback, String downloadUrl) {
        this.versionCallback = versionCallback;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onPositiveClick() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
        versionCallback.settingActivity.startActivity(intent);
        versionCallback.settingActivity.app.exit();
    }
}
