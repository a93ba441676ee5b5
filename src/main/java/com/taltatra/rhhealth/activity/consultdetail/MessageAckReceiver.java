/*
 * Handles read-receipt broadcasts. It finds the acknowledged message in the sender's conversation,
 * marks it as acked, and refreshes the chat list so the read state shows.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

/**
 * 消息回执BroadcastReceiver
 * 
 */
final class MessageAckReceiver extends BroadcastReceiver {
    MessageAckReceiver(RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Aborting stops this ordered broadcast from reaching lower-priority receivers.
        abortBroadcast();

        String msgid = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");

        EMConversation conversation = EMChatManager.getInstance()
                .getConversation(from);
        if (conversation != null) {
            // 把message设为已读
            EMMessage msg = conversation.getMessage(msgid);

            if (msg != null) {
                msg.isAcked = true;
            }
        }
        // The list is refreshed even when the conversation or the message was not found.
        activity.messageAdapter.notifyDataSetChanged();

    }
}
