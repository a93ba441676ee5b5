/*
 * Handles the registration response. A result code of 0 stores the returned user through SPUtil
 * and in the LoginUserManager singleton, and sets the login tag to 1. It then opens
 * RHCompleteNicknameActivity with a success toast. Any other code, or a failed request, only
 * closes the progress dialog that the register screen opened.
 */
package com.taltatra.rhhealth.activity.register;

import android.content.Intent;
import android.widget.Toast;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.activity.information.RHCompleteNicknameActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class RegisterCallback extends ResponseCallbackImpl<UserResult> {

    final RHUserRegisterActivity activity;

    RegisterCallback(RHUserRegisterActivity registerActivity) {
        super();
        activity = registerActivity;
    }

    @Override
    public void onFailed(Throwable throwable, int errorCode) {
        YmProgressLoading.close();
    }

    @Override
    public void onSuccess(UserResult result) {
        // Only code 0 counts as registered; other codes show nothing here and leave the form as it
        // was filled in.
        if (result.getCode() == 0) {
            UserInfo userInfo = result.getResult();
            // 持久化userinfo
            SPUtil.saveUser(userInfo);
            SPUtil.saveUserId(userInfo.getUserId());
            SPUtil.saveUserToken(userInfo.getUserToken());
            // 环信
            SPUtil.saveHxImUName(userInfo.getHxImUName());
            SPUtil.saveHxImPwd(userInfo.getHxImPwd());
            SPUtil.saveIsAllowMessage(userInfo.isAllowMessage());

            // 跳入全局 manager
            LoginUserManager.getInstance().setUserInfo(userInfo);
            LoginUserManager.getInstance().setUserId(userInfo.getUserId());
            LoginUserManager.getInstance().setToken(userInfo.getUserToken());
            LoginUserManager.getInstance().setHxImUName(userInfo.getHxImUName());
            LoginUserManager.getInstance().setHxImPwd(userInfo.getHxImPwd());
            LoginUserManager.getInstance().setReceiveMessage(userInfo.isAllowMessage());

            // The login tag is set both in MyApplication's static field and through SPUtil, so the
            // two copies agree.
            MyApplication.loginTag = 1;
            SPUtil.saveLoginTag(1);

            Intent intent = new Intent(activity.getApplicationContext(), RHCompleteNicknameActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "注册成功,请完善信息！", Toast.LENGTH_SHORT).show();
        }
        // Reached on every success path, so the dialog closes whatever the code; the register
        // activity itself is not finished here.
        YmProgressLoading.close();
    }
}
