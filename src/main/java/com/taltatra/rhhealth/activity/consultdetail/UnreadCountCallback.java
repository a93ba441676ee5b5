/*
 * Callback for an unread-count request. On success it logs the count and broadcasts the screen's
 * new-message intent, whatever the count is. On failure it only logs.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.model.message.IntegerResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

/**
 * 未读 消息数目
 * 
 */
final class UnreadCountCallback extends ResponseCallbackImpl<IntegerResult> {
    UnreadCountCallback(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onFailed(Throwable t, int rspcode) {
        YmLog.e("RHChatActivity", " failed  ");
    }

    @Override
    public final void onSuccess(IntegerResult result) {
        YmLog.e("RHChatActivity", " COUNT : " + result.getResult());
        activity.sendBroadcast(activity.newMessageIntent);
    }
}
