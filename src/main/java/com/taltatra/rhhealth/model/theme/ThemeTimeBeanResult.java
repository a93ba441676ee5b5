/*
 * Response holder that keeps one theme time bean in the public result field, next to the base
 * response fields.
 */
package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

public class ThemeTimeBeanResult extends BaseResponse {
    public ThemeTimeBean result;

    /**
     * @return the result
     */
    public ThemeTimeBean getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(ThemeTimeBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The printed label reads ThemeTimeResult, not the class name, so search logs for that
        // text.
        return "ThemeTimeResult [result=" + result + "]";
    }

}
