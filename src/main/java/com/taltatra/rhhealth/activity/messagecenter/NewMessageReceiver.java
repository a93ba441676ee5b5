/*
 * Broadcast receiver the message center registers for the two new-message actions; on either
 * action it runs the same refresh as a pull-down.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NewMessageReceiver extends BroadcastReceiver {
    final RHMessageCenterActivity activity;

    NewMessageReceiver(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("im_new_message_broadcast_action_name") || action.equals("not_im_new_message_broadcast_action_name")) {
            this.activity.onListPullDown();
        }
    }
}
