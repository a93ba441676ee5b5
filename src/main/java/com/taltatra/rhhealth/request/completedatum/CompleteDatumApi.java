/*
 * Posts the user's profile details (head images, name, gender, birth date, height and weight) to
 * the perfectInformation command on the main base URL. The reply is passed on as a UserResult.
 */
package com.taltatra.rhhealth.request.completedatum;

import android.content.Context;

import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class CompleteDatumApi
        extends HttpApiBase {
    public static void setCompleteDatum(Context context, String headLogo, String smallHeadLogo, String name, int gender, String born, String stature, String weight, ResponseCallbackImpl<UserResult> callback) {
        BaseRequestParams requestParams = new BaseRequestParams("patient/perfectInformation");
        requestParams.put("headLogo", headLogo);
        requestParams.put("smallHeadLogo", smallHeadLogo);
        requestParams.put("name", name);
        requestParams.put("gender", gender);
        requestParams.put("born", born);
        // The stature argument is sent under the key "height", so a value given as stature arrives
        // as height.
        requestParams.put("height", stature);
        requestParams.put("weight", weight);
        HttpApiBase.post(context, HttpApiBase.getBaseUrl(), requestParams, callback);
    }
}
