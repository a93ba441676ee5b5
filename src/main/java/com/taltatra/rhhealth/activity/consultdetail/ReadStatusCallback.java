/*
 * Callback for marking messages read on the server. A reply with code 0 is logged as success; any
 * other code and any failure are ignored, and nothing on screen changes.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhbase.BaseResponse;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

/**
 * 消息已读 回调
 * 
 */
final class ReadStatusCallback extends ResponseCallbackImpl<BaseResponse> {
    ReadStatusCallback(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onFailed(Throwable t, int rspcode) {

    }

    @Override
    public final void onSuccess(BaseResponse response) {
        if (response.getCode() == 0) {
            YmLog.e("RHChatActivity", "alter status to read ok");
        }
    }
}
