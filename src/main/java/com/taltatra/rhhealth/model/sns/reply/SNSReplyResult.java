/*
 * Response holder that adds a list of reply models to the base response fields; data stays null
 * until setData is called.
 */
package com.taltatra.rhhealth.model.sns.reply;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.model.sns.SNSReplyModel;

import java.util.List;

public class SNSReplyResult extends BaseResponse {


    private List<SNSReplyModel> data;

    public List<SNSReplyModel> getData() {
        return data;
    }

    public void setData(List<SNSReplyModel> data) {
        this.data = data;
    }
}
