/*
 * Account-creation requests: one posts a phone number and a type to patient/sendVerifyCode, and
 * the other posts phone, password and code to patient/register, with a UserResult coming back.
 * Both build their params and post them to the base URL, so there is no shared state between them.
 */
package com.taltatra.rhhealth.request.register;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class RegisterApi extends HttpApiBase{
    /**
     * 获取验证码
     * @param context
     * @param phone
     * @param type
     * @param callback
     */
    public static void getVerificationCode(Context context, String phone, int type, ResponseCallbackImpl<BaseResponse> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/sendVerifyCode");
        params.put("phone", phone);
        // type is passed through as given. findPassword in LoginApi also takes a code, so this
        // value is how the caller chooses the purpose of the code it requests.
        params.put("type", type);
        post(context, getBaseUrl(), params, callback);
    }

    /**
     * 注册
     * @param context
     * @param password
     * @param phone
     * @param Verificationcode
     * @param callback
     */
    public static void register(Context context, String phone, String password, String Verificationcode, ResponseCallbackImpl<UserResult> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/register");
        params.put("phone", phone);
        params.put("password", password);
        // The verification code is sent under the key code, the same key findPassword uses; the
        // parameter name itself is not sent.
        params.put("code", Verificationcode);
        post(context, getBaseUrl(), params, callback);
    }

}
