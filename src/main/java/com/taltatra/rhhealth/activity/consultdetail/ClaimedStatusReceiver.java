/*
 * Reacts to a command-message broadcast for the chat screen. When the command says the theme has
 * been claimed, it removes the waiting tip and starts the session timer for the full window.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;

/**
 * 是否认领过
 * 
 */
final class ClaimedStatusReceiver extends BroadcastReceiver {

    ClaimedStatusReceiver(RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getStringExtra("msgid");
        EMMessage message = intent.getParcelableExtra("message");

        // The message extra must carry a command body, or this cast throws.
        CmdMessageBody cmdBody = (CmdMessageBody) message.getBody();
        String cmd = cmdBody.action;
        // Any other action is ignored. On a claim the timer gets 172,800,000 ms, which is 48
        // hours, because the claim has only just happened.
        if (TextUtils.equals(cmd, "ERHThemeStatusClaimed")) {
            // remove no online message
            activity.removeWaitingTip();
            // start time
            RHChatActivity.startSessionTimer(activity, 172800000L);
        }
    }
}
