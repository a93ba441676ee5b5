package com.taltatra.rhhealth.request.login;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 登录模块
 */
public class LoginApi extends HttpApiBase {
    /**
     * 登录
     *
     * @param context
     * @param phone       电话号码
     * @param password    密码
     * @param loginType   登录方式
     * @param osType      操作系统类型
     * @param callback request
     */
    public static void login(Context context, String phone, String password, int loginType, int osType, ResponseCallbackImpl<UserResult> callback) {
        // Builds the login request. The phone and password are sent as given, and loginType and
        // osType travel as integers.
        BaseRequestParams params = new BaseRequestParams("patient/login");
        params.put("phone", phone);
        params.put("password", password);
        params.put("loginType", loginType);
        params.put("osType", osType);
        // All calls in this file share getBaseUrl() and post, so only the path and the parameter
        // names separate one endpoint from another.
        post(context, getBaseUrl(), params, callback);
    }

    /**
     * 找回密码
     *
     * @param context
     * @param newPwd      新密码
     * @param code        验证码
     * @param phone       电话号码
     * @param callback request
     */
    public static void findPassword(Context context, String phone, String newPwd, String code, ResponseCallbackImpl<BaseResponse> callback) {
        // Resets the password for this phone using the verification code. The code is sent to the
        // server as is.
        BaseRequestParams params = new BaseRequestParams("patient/forgetPassword");
        params.put("phone", phone);
        params.put("newPwd", newPwd);
        params.put("code", code);
        post(context, getBaseUrl(), params, callback);
    }

}
