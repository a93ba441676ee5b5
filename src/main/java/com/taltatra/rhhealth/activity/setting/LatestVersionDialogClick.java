/*
 * Confirm handler for the "already the latest version" reminder: onPositiveClick does nothing, and
 * versionCallback is stored but not read here.
 */
package com.taltatra.rhhealth.activity.setting;

import com.taltatra.rhhealth.util.CustomDialog;

/**
 * 无需更新 监听器
 */
final class LatestVersionDialogClick implements CustomDialog.PositiveOnClick {
    final VersionCheckCallback versionCallback;

    LatestVersionDialogClick(VersionCheckCallback versionCallback) {
        this.versionCallback = versionCallback;
    }

    @Override
    public void onPositiveClick() {
    }
}
