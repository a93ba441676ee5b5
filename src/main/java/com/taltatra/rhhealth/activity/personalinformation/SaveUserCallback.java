/*
 * Handles the save-profile reply. On code 0 it shows a success toast, stores the returned UserInfo
 * with SPUtil and in LoginUserManager, and finishes the activity. Any other code leaves the
 * activity open with no message. The progress dialog is closed on both the success and failure
 * paths.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.widget.Toast;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/** 保存用户回调 */
final class SaveUserCallback extends ResponseCallbackImpl<UserResult>
{
    final SaveSubmitListener submitListener;
    SaveUserCallback(SaveSubmitListener submitListener)
    {
        this.submitListener = submitListener;
    }

    @Override
    public void onSuccess(UserResult userResult)
    {
        if(userResult.getCode() == 0)
        {
            Toast.makeText(submitListener.activity, "个人资料保存成功！", Toast.LENGTH_SHORT).show();
            UserInfo userInfo = userResult.getResult();
            SPUtil.saveUser(userInfo);
            //将用户信息保存在LoginUserManager中
            LoginUserManager.getInstance().setUserInfo(userInfo);
            submitListener.activity.finish();
        }
        //关闭加载框
        submitListener.activity.progressLoading.close();
    }

    @Override
    public void onFailed(Throwable t, int errorNo)
    {
        //关闭加载框
        submitListener.activity.progressLoading.close();
    }
}
