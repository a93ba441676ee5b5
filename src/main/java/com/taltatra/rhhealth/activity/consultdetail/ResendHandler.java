/*
 * Resends a chat message on request. The handler message's what field gives the item's position,
 * which is stored in the screen's static resendPos before resendMessage runs.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.Handler;
import android.os.Message;

/**
 * 重发handler
 * 
 */
final class ResendHandler extends Handler {
    ResendHandler(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void handleMessage(Message message) {
        RHChatActivity.resendPos = message.what;
        activity.resendMessage();
    }
}
