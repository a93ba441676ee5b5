/*
 * Handles the doctor detail reply for the details activity, handing the result bean to
 * showDoctorDetails only when the reply code is 0. Failures and non-zero codes leave the screen as
 * it was.
 */
package com.taltatra.rhhealth.activity.plusservice;

import com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails.RHDoctorDetailBean;
import com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails.RHDoctorDetailsResultBean;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class DoctorDetailResponseCallback extends ResponseCallbackImpl<RHDoctorDetailsResultBean>
{
    final RHDoctorDetailsActivity activity;

    DoctorDetailResponseCallback(RHDoctorDetailsActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Brief：获取医生详情失败
     */
    @Override
    public void onFailed(Throwable throwable, int statusCode)
    {
    }

    /**
     * Brief：获取医生详情成功
     */
    @Override
    public void onSuccess(RHDoctorDetailsResultBean data)
    {
        RHDoctorDetailsResultBean resultBean = data;

        if (resultBean.getCode() == 0)
        {
            // The bean is passed through unchanged, so showDoctorDetails receives exactly what the
            // reply carried.
            RHDoctorDetailBean doctorDetailBean = resultBean.getResult();
            activity.showDoctorDetails(doctorDetailBean);
        }
    }
}
