/*
 * Handles the reply to a follow or unfollow request. It flips the fragment's isAttention flag and
 * posts message 0 (now unfollowed) or 1 (now followed), the two codes AttentionResultHandler
 * switches on.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.SNS.model.AttentionModel;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class AttentionCallback extends ResponseCallbackImpl<AttentionModel> {
	final TopicItemFragment fragment;

	AttentionCallback(TopicItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
	}

	@Override
	public final void onSuccess(AttentionModel attention) {
		if (attention.code != 0)
			return;
		// extraId is written even when data is negative; in that case the flag stays as it was and
		// no message is posted.
		this.fragment.extraId = attention.data;
		if (this.fragment.isAttention) {
			if (attention.data >= 0L) {
				this.fragment.isAttention = false;
				this.fragment.handler.sendEmptyMessage(0);
			}
		} else {
			if (attention.data >= 0L) {
				this.fragment.isAttention = true;
				this.fragment.handler.sendEmptyMessage(1);
			}
		}
	}
}
