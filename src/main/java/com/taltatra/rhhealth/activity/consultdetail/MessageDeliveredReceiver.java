/*
 * Handles delivery-receipt broadcasts. It looks up the message by id in the conversation with the
 * sender, sets its delivered flag, and redraws the chat list to show the new state.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

/**
 * 消息送达回执BroadcastReceiver
 * 
 */
final class MessageDeliveredReceiver extends BroadcastReceiver {
    MessageDeliveredReceiver(RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Aborting keeps this ordered broadcast from going on to lower-priority receivers.
        abortBroadcast();

        String msgid = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");

        EMConversation conversation = EMChatManager.getInstance()
                .getConversation(from);
        if (conversation != null) {
            // 把message设为已送达
            EMMessage msg = conversation.getMessage(msgid);
            if (msg != null) {
                msg.isDelivered = true;
            }
        }
        // The redraw runs even when no conversation or message matched the extras.
        activity.messageAdapter.notifyDataSetChanged();

    }
}
