/*
 * Handles the reply to a password change. On code 0 the server returns a new user id and token,
 * which replace the stored pair both in preferences and in LoginUserManager; the user then sees a
 * success toast and is sent back to the settings screen. The loading indicator is closed on every
 * outcome, whether success with any code or failure.
 */
package com.taltatra.rhhealth.activity.setting;

import android.content.Intent;
import android.widget.Toast;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.model.updatepassword.UpdatePassword;
import com.taltatra.rhhealth.model.updatepassword.UpdatePasswordResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class UpdatePasswordCallback extends ResponseCallbackImpl<UpdatePasswordResult> {

    final RHUpdatepasswordActivity activity;

    UpdatePasswordCallback(RHUpdatepasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdatePasswordResult updatePasswordResult) {
        if (updatePasswordResult.getCode() == 0) {
            // Assumes a result object is present whenever the code is 0.
            UpdatePassword password = updatePasswordResult.getResult();
            SPUtil.saveUserId(password.getUserId());
            SPUtil.saveUserToken(password.getUserToken());
            LoginUserManager.getInstance().setUserId(password.getUserId());
            LoginUserManager.getInstance().setToken(password.getUserToken());
            Toast.makeText(activity, "修改成功！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, RHSettingActivity.class);
            activity.startActivity(intent);
            activity.finish();

        }
        YmProgressLoading.close();
    }

    @Override
    public void onFailed(Throwable ex, int errorCode) {
        YmProgressLoading.close();
    }
}
