/*
 * A RenhBaseResp holding SurveyRecord entries in data.
 */
package com.taltatra.cloudhealth.sdk.bean;

import java.util.ArrayList;

public class SurveyRespRecord extends RenhBaseResp {
    private static final long serialVersionUID = -6367317529280895166L;
    public ArrayList<SurveyRecord> data;

    /**
     * Appends the inherited getSuc() value after the list text.
     */
    @Override
    public String toString() {
        return "SurveyRespRecord [data=" + data + "] + success" + getSuc();
    }

}
