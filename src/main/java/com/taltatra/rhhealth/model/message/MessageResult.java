/*
 * Extends BaseResponse with one MessageList under result, null until setResult is called.
 */
package com.taltatra.rhhealth.model.message;

import com.taltatra.rhbase.BaseResponse;

public class MessageResult extends BaseResponse {
    private MessageList result;

    public MessageList getResult() {
        return result;
    }

    public void setResult(MessageList result) {
        this.result = result;
    }

}
