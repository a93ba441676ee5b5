/*
 * Confirm handler for the logout dialog: it sends the logout request and passes itself to the
 * callback, which reaches the settings activity through it.
 */
package com.taltatra.rhhealth.activity.setting;

import com.taltatra.rhhealth.request.setting.SettingApi;
import com.taltatra.rhhealth.util.CustomDialog;

/**
 * 退出回调
 */
final class ExitLoginClick implements CustomDialog.PositiveOnClick {
    final RHSettingActivity activity;

    ExitLoginClick(RHSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        SettingApi.exitLogin(activity, new ExitLoginCallback(this));
    }
}
