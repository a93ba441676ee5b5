/*
 * Handles the server reply to a logout request: when the reply code is 0 it wipes the stored
 * session, marks the user logged out and sends the user to the login screen, closing the settings
 * activity that it reaches through the ExitLoginClick that created it. Any other code, and any
 * failure, leave the session and the screen as they are.
 */
package com.taltatra.rhhealth.activity.setting;

import android.content.Intent;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class ExitLoginCallback extends ResponseCallbackImpl<BaseResponse> {

    final ExitLoginClick exitClick;

    ExitLoginCallback(ExitLoginClick exitClick) {
        this.exitClick = exitClick;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            // 如果注销成功，清空登录状态
            SPUtil.saveIsLaunch(false);
            SPUtil.saveUser(null);
            SPUtil.saveUserId("");
            SPUtil.saveUserToken("");
            SPUtil.saveHxImUName("");
            SPUtil.saveHxImPwd("");
            // The tag is zeroed before saveLoginTag runs, so the value persisted is 0 and not the
            // old tag.
            MyApplication.loginTag = 0;
            MyApplication.getInstance().logout();
            SPUtil.saveLoginTag(MyApplication.loginTag);
            LoginUserManager.getInstance().setLogin(false);
            Intent intent = new Intent(exitClick.activity, RHUserLoginActivity.class);
            // If a login activity is already in the task, CLEAR_TOP brings it forward and drops
            // the activities above it, and finishing the settings screen removes that screen as
            // well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            exitClick.activity.startActivity(intent);
            exitClick.activity.finish();
        }
    }

    @Override
    public void onFailed(Throwable ex, int errorCode) {
    }
}
