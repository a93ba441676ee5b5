package com.taltatra.rhhealth.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.request.messagecenter.MessageApi;

/**
 * Red dot of the home page's message icon: a new chat or push message lights it; a message read
 * elsewhere ("notify_update_message_icon_broadcast_action_name") makes it ask the server again.
 */
final class NewMessageReceiver extends BroadcastReceiver {
	final HomeFragment fragment;

	NewMessageReceiver(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("notify_update_message_icon_broadcast_action_name".equals(intent.getAction())) {
			MessageApi.queryMessageUnReadCount(context, new UnreadCountCallback(fragment));
		} else if (fragment.topbar != null) {
			View notifyIcon = fragment.topbar.findViewById(R.id.not_message_notify);
			if (notifyIcon != null)
				notifyIcon.setVisibility(View.VISIBLE);
		}
	}
}
