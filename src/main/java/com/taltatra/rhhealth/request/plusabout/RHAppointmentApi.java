/*
 * Requests a page of the expert list. Optional filters are added only when the caller gives them a
 * value, while the paging fields are always sent, and the RHAppointmentResult goes back through
 * the callback.
 */
package com.taltatra.rhhealth.request.plusabout;

import android.content.Context;
import android.text.TextUtils;

import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class RHAppointmentApi extends HttpApiBase {
    /**
     * PlusAppointment界面
     * @param context
     * @param callback
     */
    public static void appointment (Context context, int isPlus, int pageNo, int pageSize, String searchContent, long departId, ResponseCallbackImpl<RHAppointmentResult> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/treat/getExpertList");//appointment
        // -1 means "no filter" for isPlus and departId. For example, isPlus=-1, departId=-1 and an
        // empty search send only pageSize and pageNo.
        if (isPlus != -1) {
            params.put("isPlus", isPlus);
        }
        // TextUtils.isEmpty is true for both null and "", so either of them leaves the search key
        // out.
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("searchContent", searchContent);
        }
        if (departId != -1) {
            params.put("departId", departId);
        }
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        post(context, getBaseUrl(), params, callback);



    }

}
