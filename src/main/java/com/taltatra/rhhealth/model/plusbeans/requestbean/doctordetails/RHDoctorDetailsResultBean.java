/*
 * Response wrapper whose result holds one RHDoctorDetailBean, which in turn carries the doctor
 * data under expertVo.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails;

import com.taltatra.rhbase.BaseResponse;

public class RHDoctorDetailsResultBean extends BaseResponse {


    private RHDoctorDetailBean result;

    /**
     * The only constructor takes the result up front; nothing checks it, so it may still be null.
     */
    public RHDoctorDetailsResultBean(RHDoctorDetailBean result) {
        this.result = result;
    }

    public RHDoctorDetailBean getResult() {
        return result;
    }

    public void setResult(RHDoctorDetailBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "RHDoctorDetailsResultBean [result=" + result + "]";
    }

}
