package com.taltatra.rhhealth.fragment;

import android.view.View;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.message.IntegerResult;

/**
 * Shows the home top bar's red dot while the message centre holds unread messages, hides it when
 * none are left.
 */
final class UnreadCountCallback extends ResponseCallbackImpl<IntegerResult> {
	final HomeFragment fragment;

	UnreadCountCallback(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(IntegerResult response) {
		if (response.getCode() != 0 || fragment.topbar == null)
			return;
		View notifyIcon = fragment.topbar.findViewById(R.id.not_message_notify);
		if (notifyIcon != null)
			notifyIcon.setVisibility(response.getResult() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onFailed(Throwable t, int code) {
	}
}
