/*
 * Handler that, for any message it receives, logs the event and ends the pull-to-refresh animation
 * on the owning message center's list; the message contents are never read.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.os.Handler;
import android.os.Message;

import com.bravero.ymsdk.utility.YmLog;

final class PullDownHandler extends Handler {

	final RHMessageCenterActivity activity;

	PullDownHandler(RHMessageCenterActivity owner) {
		activity = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      
      YmLog.e(activity.tag, "onListPullDown");
      activity.listView.onRefreshComplete();
	}
}
