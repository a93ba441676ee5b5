/*
 * Broadcast receiver that listens for either of the two new-message actions. When one arrives, it
 * reloads the consultation list from page 1 with page * pageSize items and marks the reload as a
 * full one.
 */
package com.taltatra.rhhealth.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ImMessageReceiver extends BroadcastReceiver {
	
	final RHConsultationHistoryActivity activity;
	
	ImMessageReceiver(RHConsultationHistoryActivity owner){
		activity = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		if (action.equals("im_new_message_broadcast_action_name")
				|| action.equals("not_im_new_message_broadcast_action_name")) {
			// 刷新数据
			this.activity.loadThemes(1, activity.page * activity.pageSize);
			this.activity.reloading = true;
		}

	}
}
