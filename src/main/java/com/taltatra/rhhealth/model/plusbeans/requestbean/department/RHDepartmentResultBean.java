/*
 * Response wrapper whose result field carries a list of RHDepartmentBean entries, alongside
 * whatever BaseResponse holds.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.department;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

/**科室信息bean
 */
public class RHDepartmentResultBean extends BaseResponse {

    public ArrayList<RHDepartmentBean> result;


    public ArrayList<RHDepartmentBean> getResult() {
        return result;
    }
    public void setResult(ArrayList<RHDepartmentBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The printed label reads RegisterResult rather than this class's name, so log lines show
        // that text.
        return "RegisterResult [result=" + result + "]";
    }





}
