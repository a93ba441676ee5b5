/*
 * Response holder that keeps one patient friend bean in the public result field, next to the base
 * response fields.
 */
package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

public class PatientFriendResult extends BaseResponse {
    public PatientFriendBean result;

    /**
     * @return the result
     */
    public PatientFriendBean getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(PatientFriendBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null result prints as "result=null" instead of throwing.
        return "PatientFriendResult [result=" + result + "]";
    }

}
