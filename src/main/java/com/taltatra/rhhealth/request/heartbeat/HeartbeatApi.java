/*
 * Sends a heartbeat by posting to the patient/validateToken path on the base URL from HttpApiBase,
 * and hands the BaseResponse result to the caller's callback.
 */
package com.taltatra.rhhealth.request.heartbeat;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 发送心跳包
 */
public class HeartbeatApi extends HttpApiBase {
    public static void setHeratbeat(Context context, ResponseCallbackImpl<BaseResponse> callback) {
        // No parameters are added, so the request carries only what BaseRequestParams holds for
        // this path.
        BaseRequestParams params = new BaseRequestParams("patient/validateToken");//heartbeat
        post(context, getBaseUrl(), params, callback);
    }
}
