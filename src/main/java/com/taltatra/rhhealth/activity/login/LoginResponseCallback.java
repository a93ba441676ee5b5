/*
 * Handles the server reply to the login request sent from RHUserLoginActivity. A reply with code 0
 * marks the user as logged in and writes the returned UserInfo both to SPUtil storage and to the
 * LoginUserManager singleton. It then notifies the SDK callback controller with 0 and replaces the
 * login screen with RHMainActivity1 or RHCompleteNicknameActivity. Any other code, and any
 * failure, only closes the loading indicator that onClick opened.
 */
package com.taltatra.rhhealth.activity.login;

import android.content.Intent;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.activity.information.RHCompleteNicknameActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class LoginResponseCallback extends ResponseCallbackImpl<UserResult> {

    final RHUserLoginActivity activity;

    LoginResponseCallback(RHUserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(UserResult userResult) {
        if(userResult.getCode() == 0){
            //用户登录成功
            LoginUserManager.getInstance().setLogin(true);
            
            // Both stores receive the same user id, token, IM name, IM password and message
            // setting, so later screens can read them from either; RHMainActivity1 reads the IM
            // name and password from LoginUserManager to log into chat.
            UserInfo cloudhealthUser =userResult.getResult();
            SPUtil.saveUser(cloudhealthUser);
            SPUtil.saveUserId(cloudhealthUser.getUserId());
            SPUtil.saveUserToken(cloudhealthUser.getUserToken());
            
            SPUtil.saveIsAllowMessage(cloudhealthUser.isAllowMessage());
            SPUtil.saveHxImUName(cloudhealthUser.getHxImUName());
            SPUtil.saveHxImPwd(cloudhealthUser.getHxImPwd());
            
            LoginUserManager.getInstance().setUserInfo(cloudhealthUser);
            LoginUserManager.getInstance().setUserId(cloudhealthUser.getUserId());
            LoginUserManager.getInstance().setToken(cloudhealthUser.getUserToken());
            LoginUserManager.getInstance().setHxImUName(cloudhealthUser.getHxImUName());
            LoginUserManager.getInstance().setHxImPwd(cloudhealthUser.getHxImPwd());
            LoginUserManager.getInstance().setReceiveMessage(cloudhealthUser.isAllowMessage());
            
            MyApplication.loginTag = 1;
            SPUtil.saveLoginTag(1);
            SPUtil.saveIsNew(cloudhealthUser.getIsNew());
            RenhActivityManager.getRHCallBackController().CallBack(0);
            // getIsNew of 0 goes to RHMainActivity1 and any other value goes to
            // RHCompleteNicknameActivity; in both cases the login activity finishes, so Back does
            // not return to it.
            if(cloudhealthUser.getIsNew() == 0){
                Intent intent = new Intent(activity.getApplicationContext(),RHMainActivity1.class);
                activity.startActivity(intent);
                activity.finish();
            }else{
                Intent intent = new Intent(activity.getApplicationContext(),RHCompleteNicknameActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
        // Runs for every reply, including a non-zero code, so the indicator shown before the
        // request is closed either way.
        YmProgressLoading.close();
    }

    @Override
    public final void onFailed(Throwable throwable, int code) {
        YmProgressLoading.close();
    }

}
