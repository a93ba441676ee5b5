/*
 * Response holder that keeps a list of patient friend beans in the public result field, next to
 * the base response fields.
 */
package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

public class PatientFriendListResult extends BaseResponse {
    public ArrayList<PatientFriendBean> result;

    /**
     * @return the result
     */
    public ArrayList<PatientFriendBean> getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(ArrayList<PatientFriendBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The list prints through each bean's toString; a null list prints as "null".
        return "PatientFriendListResult [result=" + result + "]";
    }

}
