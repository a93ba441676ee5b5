/*
 * Receives incoming chat message broadcasts for the main activity and decides whether to notify.
 * It fetches the message by its id extra and compares it with the chat screen currently open. For
 * a message outside that chat, it stops the ordered broadcast and hands the message to the
 * activity's notifier.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;

final class MessageReceiver extends BroadcastReceiver {
    final RHMainActivity1 activity;

    MessageReceiver(RHMainActivity1 activity) {
        this.activity = activity;
    }

    MessageReceiver(RHMainActivity1 activity, byte unused) {
        this(activity);
    }

    public final void onReceive(Context context, Intent intent) {
        String username = intent.getStringExtra("from");
        EMMessage message = EMChatManager.getInstance().getMessage(intent.getStringExtra("msgid"));
        boolean inCurrentChat;
        // With no chat screen alive, every message counts as outside the current chat.
        if (RHChatActivity.activityInstance == null) {
            inCurrentChat = false;
        } else if (message.getChatType() == ChatType.GroupChat) {
            // Group messages are matched by their recipient; single chats are matched by the
            // sender extra.
            inCurrentChat = message.getTo().equals(RHChatActivity.activityInstance.getToChatUsername());
        } else {
            inCurrentChat = username.equals(RHChatActivity.activityInstance.getToChatUsername());
        }
        // Only notify when the message does not belong to the chat currently on screen
        if (!inCurrentChat) {
            // abortBroadcast has an effect only on ordered broadcasts, where it keeps
            // lower-priority receivers from getting this message.
            this.abortBroadcast();
            this.activity.notifyNewMessage(message);
        }
    }
}
