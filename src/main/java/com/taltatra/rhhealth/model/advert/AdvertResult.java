/*
 * Adds a list of Advert entries to BaseResponse under result; the list stays null until setResult
 * is called.
 */
package com.taltatra.rhhealth.model.advert;

import com.taltatra.rhbase.BaseResponse;

import java.util.List;

public class AdvertResult extends BaseResponse {
    private List<Advert> result;

    public List<Advert> getResult() {
        return result;
    }

    public void setResult(List<Advert> result) {
        this.result = result;
    }
}
