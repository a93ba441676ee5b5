/*
 * Login hook handed to the health SDK base. When it asks for a login, the stored user, id, token
 * and chat credentials are cleared, and the login tag is set to 0 and persisted. The app is then
 * logged out, marked not logged in, and the login screen is started from the given context.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHLoginInterface;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.SPUtil;

final class LoginCallback implements RHLoginInterface {
    final RHMainActivity1 activity;

    LoginCallback(RHMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean launch_Login(Context context) {
        SPUtil.saveUser(null);
        SPUtil.saveUserId("");
        SPUtil.saveUserToken("");
        SPUtil.saveHxImUName("");
        SPUtil.saveHxImPwd("");
        MyApplication.loginTag = 0;
        MyApplication.getInstance().logout(null);
        SPUtil.saveLoginTag(MyApplication.loginTag);
        LoginUserManager.getInstance().setLogin(false);
        Intent intent = new Intent();
        intent.setClass(context, RHUserLoginActivity.class);
        this.activity.startActivity(intent);
        // Always returns true, so every login request is reported as handled.
        return true;
    }
}
