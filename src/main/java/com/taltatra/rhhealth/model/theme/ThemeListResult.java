/*
 * Response holder that keeps a list of theme beans in the public result field, next to the base
 * response fields.
 */
package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

public class ThemeListResult extends BaseResponse {
    public ArrayList<ThemeBean> result;

    /**
     * @return the result
     */
    public ArrayList<ThemeBean> getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(ArrayList<ThemeBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Each theme prints through its own toString inside the list text.
        return "ThemeListResult [result=" + result + "]";
    }

}
