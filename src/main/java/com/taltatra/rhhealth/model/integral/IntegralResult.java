/*
 * Wraps a single Integral under data, unlike the result lists in AdvertResult and
 * FreeConsultResult.
 */
package com.taltatra.rhhealth.model.integral;

import com.taltatra.rhbase.BaseResponse;

public class IntegralResult extends BaseResponse {
    private Integral data;

    public Integral getData() {
        return data;
    }

    public void setData(Integral data) {
        this.data = data;
    }
}
