/*
 * Receives the response to the request sent by SendMessageClickListener. Success reads the
 * response message without changing the screen, and a failure does nothing.
 */
package com.taltatra.rhhealth.activity.plusservice;

import com.taltatra.rhbase.BaseResponse;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class SendMessageCallback extends ResponseCallbackImpl<BaseResponse> {
	
    final SendMessageClickListener sender;
    
    SendMessageCallback(SendMessageClickListener sender) {
        this.sender = sender;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
    	
        String msg = response.getMsg();
        "".equals(msg);
    }

    @Override
    public final void onFailed(Throwable t, int errorNo) {
    }
}
