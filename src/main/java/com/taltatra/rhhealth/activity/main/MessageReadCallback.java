/*
 * Receives the reply to the MessageApi.isRead request that RHMainActivity1 sends for a message
 * opened from a push notification; neither a reply nor a failure changes any state or screen.
 */
package com.taltatra.rhhealth.activity.main;

import com.taltatra.rhbase.BaseResponse;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class MessageReadCallback extends ResponseCallbackImpl<BaseResponse> {

    final RHMainActivity1 mainActivity;

    MessageReadCallback(RHMainActivity1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        @SuppressWarnings("unused")
        int code = response.getCode();
    }

    @Override
    public final void onFailed(Throwable throwable, int code) {
        
    }

}
