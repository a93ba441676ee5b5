/*
 * msg.what is used directly as an index into micDrawables, so senders must keep it between zero
 * and the array length minus one.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.Handler;
import android.os.Message;

/**
 * 显示语音图标按住说话handler
 */
final class MicImageHandler extends Handler {
    private final RHChatActivity chatActivity;

    MicImageHandler(RHChatActivity activity) {
        this.chatActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        chatActivity.micImage.setImageDrawable(chatActivity.micDrawables[msg.what]);
    }
}
