/*
 * Loads the detail of a single plus order from patient/plusOrderInfo/queryPlusOrderDetail, keyed
 * by its id, and returns RHplusAppointmentResult through the callback.
 */
package com.taltatra.rhhealth.request.plusabout;

import android.content.Context;

import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHplusAppointmentResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class RHPlusAppointmentApi extends HttpApiBase {
    /**
     * PlusAppointment详细界面
     * @param context
     * @param callback
     */
    public static void plusAppointment (Context context, long plusId, ResponseCallbackImpl<RHplusAppointmentResult> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/plusOrderInfo/queryPlusOrderDetail");
        // The id goes under the key plusId, the same key that RHSendMessageApi uses for the same
        // order.
        params.put("plusId", plusId);
        post(context, getBaseUrl(), params, callback);
    }

}
