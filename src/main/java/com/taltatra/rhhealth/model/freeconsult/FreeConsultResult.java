/*
 * Extends BaseResponse with a list of FreeConsult entries held in result, which is null until
 * setResult supplies it.
 */
package com.taltatra.rhhealth.model.freeconsult;

import com.taltatra.rhbase.BaseResponse;

import java.util.List;

public class FreeConsultResult extends BaseResponse {
    private List<FreeConsult> result;

    public List<FreeConsult> getResult() {
        return result;
    }

    public void setResult(List<FreeConsult> result) {
        this.result = result;
    }
}
