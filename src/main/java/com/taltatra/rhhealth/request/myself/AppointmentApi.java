/*
 * Fetches one page of the patient's plus orders by posting pageNo and pageSize to
 * patient/plusOrderInfo/queryPlusOrderList, with the PlusOrderDetailResult callback receiving the
 * response.
 */
package com.taltatra.rhhealth.request.myself;

import android.content.Context;

import com.taltatra.rhhealth.model.myself.PlusOrderDetailResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class AppointmentApi extends HttpApiBase {
    /**
     *  预约详情
     * @param context
     * @param pageNo
     * @param pageSize
     * @param callback
     * /patient/plusOrderInfo/queryPlusOrderList
     */
    public static void  AppointmentDetails (Context context, int pageNo, int pageSize, ResponseCallbackImpl<PlusOrderDetailResult> callback ) {
        // Paging here uses the key pageNo, as in the expert list, not pageIndex as in the message
        // center.
        BaseRequestParams params = new BaseRequestParams("patient/plusOrderInfo/queryPlusOrderList");
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post(context, getBaseUrl(), params, callback);
    }
}
