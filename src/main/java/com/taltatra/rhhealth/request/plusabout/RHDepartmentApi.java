/*
 * Loads the department list by posting to patient/consult/getDepartmentList with no arguments, and
 * returns RHDepartmentResultBean through the callback.
 */
package com.taltatra.rhhealth.request.plusabout;

import android.content.Context;

import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentResultBean;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class RHDepartmentApi extends HttpApiBase {

    public static void department (Context context, ResponseCallbackImpl<RHDepartmentResultBean> callback) {
        // No filters or paging are sent, so the server decides the full list that comes back.
        BaseRequestParams params = new BaseRequestParams("patient/consult/getDepartmentList");
        post(context, getBaseUrl(), params, callback);
    }

}
