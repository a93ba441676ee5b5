package com.taltatra.rhhealth.fragment;

import android.os.Handler;
import android.os.Message;

import com.taltatra.rhhealth.request.messagecenter.MessageApi;

/**
 * Home page messages: 1 moves the advert gallery to the position in data "pos" (sent by the
 * timer task); 2 (on resume) asks the server how many messages are unread, for the red dot.
 */
final class HomeHandler extends Handler {
	final HomeFragment fragment;

	HomeHandler(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (fragment.images_ga != null)
				fragment.images_ga.setSelection(msg.getData().getInt("pos"));
			break;
		case 2:
			if (fragment.activity != null)
				MessageApi.queryMessageUnReadCount(fragment.activity, new UnreadCountCallback(fragment));
			break;
		}
	}
}
