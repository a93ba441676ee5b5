/*
 * Posts a plus order's id to patient/plusOrderInfo/sendExtraInfo and reports the plain
 * BaseResponse result to the callback.
 */
package com.taltatra.rhhealth.request.plusabout;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class RHSendMessageApi extends HttpApiBase {
    /**
     * 发送信息
     * @param context
     * @param callback
     */
    public static void sendMessage (Context context, long plusId, ResponseCallbackImpl<BaseResponse> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/plusOrderInfo/sendExtraInfo");
        // Only the order id is sent; the server works out the content to send from that id.
        params.put("plusId", plusId);
        post(context, getBaseUrl(), params, callback);
    }
}
