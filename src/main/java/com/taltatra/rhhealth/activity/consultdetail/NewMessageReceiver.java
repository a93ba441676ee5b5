/*
 * Handles incoming-message broadcasts for the chat screen. It works out which conversation the
 * message belongs to. If that is the open chat, it refreshes the list and scrolls to the end;
 * otherwise it hands the message to the screen's notification path.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * 新消息广播接收者
 * 
 */
final class NewMessageReceiver extends BroadcastReceiver {
    NewMessageReceiver(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // 阻止广播继续传递
        abortBroadcast();

        String from = intent.getStringExtra("from");
        String msgid = intent.getStringExtra("msgid");
        // The broadcast carries only the id and the sender, so the full message is read back from
        // the chat manager by id.
        EMMessage message = EMChatManager.getInstance().getMessage(msgid);

        String username = null;
        // 如果是群聊信息
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            // A group message is matched by the group it was sent to, not by its sender.
            username = message.getTo();
        } else {
            // 如果是单聊信息
            username = from;
        }

        // 内容显示
        if (!username.equals(activity.toChatUsername)) {
            activity.notifyNewMessage(message);
        } else {
            activity.messageAdapter.refresh();
            // Selecting count - 1 scrolls to the newest row.
            activity.listView.setSelection(activity.listView.getCount() - 1);
        }
    }
}
