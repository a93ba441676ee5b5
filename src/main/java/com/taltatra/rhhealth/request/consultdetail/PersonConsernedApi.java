/*
 * Posts a request that carries only the default device, version and login fields for scrolling
 * information, and returns the reply to the caller as a FreeConsultResult.
 */
package com.taltatra.rhhealth.request.consultdetail;

import android.content.Context;

import com.taltatra.rhhealth.model.freeconsult.FreeConsultResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class PersonConsernedApi
        extends HttpApiBase {
    public static void freeConsult(Context context, ResponseCallbackImpl<FreeConsultResult> callback) {
        BaseRequestParams requestParams = new BaseRequestParams("patient/information/getScrollingInformation");
        HttpApiBase.post(context, HttpApiBase.getBaseUrl(), requestParams, callback);
    }
}
