/*
 * Applies a follow-state change to the topic header views. Message 0 shows the cover and the 关注
 * label, message 1 hides the cover and shows the 取消关注 label, and each shows its own toast.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.view.UiUtils;

final class AttentionResultHandler extends Handler {
	final TopicItemFragment fragment;

	AttentionResultHandler(TopicItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			this.fragment.topicCover.setVisibility(View.VISIBLE);
			this.fragment.attentionText.setText("关注");
			UiUtils.showToast(this.fragment.activity, "取消关注成功！");
			break;
		case 1:
			this.fragment.topicCover
					.setVisibility(View.GONE);
			this.fragment.attentionText.setText("取消关注");
			UiUtils.showToast(this.fragment.activity, "加关注成功！");
			break;
		default:
			break;
		}
		// Runs after every message, unknown codes included, so the author_info line is rebuilt
		// from the fragment's current extraId each time.
		this.fragment.authorInfo.setText(this.fragment.getResources()
				.getString(R.string.author_info,
						new StringBuilder().append(
								this.fragment.extraId).toString()));
	}
}
