/*
 * Account-setting requests for feedback, message notification switches, password change and
 * logout. Each method builds a BaseRequestParams for its own path, copies its arguments under
 * fixed keys and posts to the base URL, with results going to the typed callback. The methods
 * share no state.
 */
package com.taltatra.rhhealth.request.setting;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.model.updatepassword.UpdatePasswordResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 网络请求模块
 */
public class SettingApi extends HttpApiBase {
    /**
     * Feedback is sent as mobile, content and an int type, all passed through unchecked.
     */
    public static void opinionFeedback(Context context, String mobile, String content, int type, ResponseCallbackImpl<BaseResponse> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/suggestion/save");
        params.put("mobile", mobile);
        params.put("content", content);
        params.put("type", type);
        post(context, getBaseUrl(), params, callback);
    }

    /**
     * 是否接收消息
     *
     * @param context
     * @param isReceiveMessage
     * @param isSound
     * @param isShake
     * @param callback
     */
    public static void setIsReceiveMessage(Context context, Boolean isReceiveMessage, Boolean isShake, Boolean isSound, ResponseCallbackImpl<BaseResponse> callback) {
        // In the signature isShake comes before isSound, while the doc above lists isSound first,
        // so callers must pass the arguments in signature order. The boxed Booleans may be null
        // and are put as given.
        BaseRequestParams params = new BaseRequestParams("patient/messageSet");
        params.put("isAllowMessage", isReceiveMessage);//isAllowMessage
        params.put("isShake", isShake);  //震动
        params.put("isSound", isSound);  //声音
        post(context, getBaseUrl(), params, callback);
    }

    /**
     * 修改密码
     *
     * @param context
     * @param callback
     */
    public static void updatePassword(Context context, String phone, String oldPwd, String newPwd, ResponseCallbackImpl<UpdatePasswordResult> callback) {
        // The phone goes with both passwords, so the server can check oldPwd for that account
        // before the change; the result type is UpdatePasswordResult, not the plain BaseResponse.
        BaseRequestParams params = new BaseRequestParams("patient/modifyPassword");
        params.put("phone", phone);
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        post(context, getBaseUrl(), params, callback);
    }

    /**
     * 退出登录
     *
     * @param context
     * @param callback
     */
    public static void exitLogin(Context context, ResponseCallbackImpl<BaseResponse> callback) {
        // Logout sends no fields, so the server can only identify the session from whatever the
        // request already carries.
        BaseRequestParams params = new BaseRequestParams("patient/logout");
        post(context, getBaseUrl(), params, callback);
    }
}
