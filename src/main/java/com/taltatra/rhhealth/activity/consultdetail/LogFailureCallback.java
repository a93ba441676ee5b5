/*
 * Response callback for a request whose result is not used. Success does nothing, and failure only
 * writes an error log entry under the chat screen's tag; the stored screen reference is never
 * read.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.model.theme.VoidResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

/**
 * 日志 失败 回调
 * 
 */
final class LogFailureCallback extends ResponseCallbackImpl<VoidResult> {
    LogFailureCallback(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onFailed(Throwable t, int rspcode) {
        YmLog.e("RHChatActivity", "onFailed");

    }

    @Override
    public final void onSuccess(VoidResult result) {

    }

}
