/*
 * Response holder that keeps one theme bean in the public result field, next to the base response
 * fields; result is null until set.
 */
package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

public class ThemeResult extends BaseResponse {
    public ThemeBean result;

    /**
     * @return the result
     */
    public ThemeBean getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(ThemeBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ThemeResult [result=" + result + "]";
    }

}
