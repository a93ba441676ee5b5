/*
 * Handles the version-check response. With result code 0, it stores the update type on the
 * application and in preferences. It then shows the update dialog for type 1 or the reminder
 * dialog for type 2, each wired to the download URL. Other codes, other types and request failures
 * show nothing.
 */
package com.taltatra.rhhealth.activity.main;

import com.taltatra.rhhealth.model.version.VersionModel;
import com.taltatra.rhhealth.model.version.VersionResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class VersionCheckCallback extends ResponseCallbackImpl<VersionResult> {
    final RHMainActivity1 activity;

    VersionCheckCallback(RHMainActivity1 activity) {
        this.activity = activity;
    }

    public void onSuccess(VersionResult versionResult) {
        if (versionResult.getCode() == 0) {
            VersionModel version = versionResult.getResult();
            this.activity.app.updateType = version.getUpdateType();
            // A type other than 1 or 2 is still stored and saved here, even though no dialog
            // follows.
            SPUtil.saveUpdateType(this.activity.app.updateType);
            String downloadUrl = version.getDownloadUrl();
            if (this.activity.app.updateType == 1) {
                this.activity.dialog.versionTip(this.activity, "检测到新版本！", new UpdateDialogClick(this, downloadUrl));
            } else if (this.activity.app.updateType == 2) {
                this.activity.dialog.showReminderDialog("版本更新啦", "检测到新版本！", new ReminderDialogClick(this, downloadUrl));
            }
        }
    }

    public void onFailed(Throwable e, int errorCode) {
    }
}
