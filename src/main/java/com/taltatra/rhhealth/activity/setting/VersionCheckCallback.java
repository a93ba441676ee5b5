/*
 * Reads the server's version-check reply and picks a dialog according to the update type. The type
 * is kept both in the static MyApplication.updateType and in preferences, and the download URL is
 * passed to the chosen confirm handler, which opens it later. The version badge on the settings
 * screen is shown for types 1 and 2 and hidden for any other value.
 */
package com.taltatra.rhhealth.activity.setting;

import android.view.View;

import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.version.VersionModel;
import com.taltatra.rhhealth.model.version.VersionResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class VersionCheckCallback extends ResponseCallbackImpl<VersionResult> {

    final RHSettingActivity settingActivity;
    final String appName;

    VersionCheckCallback(RHSettingActivity settingActivity, String appName) {
        this.settingActivity = settingActivity;
        this.appName = appName;
    }

    @Override
    public void onSuccess(VersionResult result) {
        if (result.getCode() == 0) {
            VersionModel model = result.getResult();
            MyApplication.updateType = model.getUpdateType();
            final String downloadUrl = model.getDownloadUrl();
            SPUtil.saveUpdateType(MyApplication.updateType);
            // Example: updateType 1 shows the versionTip dialog wired to ForceUpdateDownloadClick,
            // 2 shows a reminder wired to NormalUpdateDownloadClick, and 0 or any other value
            // shows the "latest version" reminder titled with appName.
            if (MyApplication.updateType == 1) {
                settingActivity.img_version_tag.setVisibility(View.VISIBLE);
                settingActivity.dialog.versionTip(settingActivity, "检测到新版本！",
                        new ForceUpdateDownloadClick(this, downloadUrl));

            } else if (MyApplication.updateType == 2) {
                settingActivity.img_version_tag.setVisibility(View.VISIBLE);
                settingActivity.dialog.showReminderDialog("版本更新啦", "检测到新版本！",
                        new NormalUpdateDownloadClick(this, downloadUrl));
            } else {
                /**无需更新*/
                settingActivity.img_version_tag.setVisibility(View.INVISIBLE);
                settingActivity.dialog.showReminderDialog("应用名称" + appName, "当前已是最新版本！",
                        new LatestVersionDialogClick(this));
            }
        }
    }

    @Override
    public void onFailed(Throwable ex, int errorCode) {
    }
}
