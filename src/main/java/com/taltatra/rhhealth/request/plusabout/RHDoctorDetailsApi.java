/*
 * Fetches one expert's details by posting the expert id, plus a fixed type value, to
 * patient/expert/expertDetail, and delivers RHDoctorDetailsResultBean to the callback.
 */
package com.taltatra.rhhealth.request.plusabout;

import android.content.Context;

import com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails.RHDoctorDetailsResultBean;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class RHDoctorDetailsApi extends HttpApiBase {
    public static void DoctorDetails (Context context, long expertId, ResponseCallbackImpl<RHDoctorDetailsResultBean> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/expert/expertDetail");
        // type is always 1; callers cannot change it.
        params.put("type", 1);
        // 专家ID
        params.put("expertId", expertId);
        post(context, getBaseUrl(), params, callback);
    }

}
