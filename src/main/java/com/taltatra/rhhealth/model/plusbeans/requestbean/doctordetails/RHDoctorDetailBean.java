/*
 * Doctor detail payload that pairs one RHDoctorDetailsDataBean, held as expertVo, with a client
 * service phone number; RHDoctorDetailsResultBean wraps it as its result.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * 医生详情bean
 */
public class RHDoctorDetailBean extends BaseObject {


    private RHDoctorDetailsDataBean expertVo;

    private String clientServicePhone;//	客服电话

    /**
     * Only expertVo is set here; clientServicePhone stays null until setClientServicePhone is
     * called.
     */
    public RHDoctorDetailBean(RHDoctorDetailsDataBean expertVo ) {
        this.expertVo = expertVo;
    }

    public String getClientServicePhone() {
        return clientServicePhone;
    }

    public RHDoctorDetailsDataBean getExpertVo() {
        return expertVo;
    }

    public void setClientServicePhone(String clientServicePhone) {
        this.clientServicePhone = clientServicePhone;
    }

    public void setExpertVo(RHDoctorDetailsDataBean expertVo) {
        this.expertVo = expertVo;
    }

    @Override
    public String toString() {
        // Both fields are joined by string concatenation, so a null one prints as "null".
        return "RHDoctorDetailBean [expertVo=" + expertVo
                + ", clientServicePhone=" + clientServicePhone + "]";
    }

}
