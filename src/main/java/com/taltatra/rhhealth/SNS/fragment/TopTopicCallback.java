/*
 * Refreshes TopicItemFragment's pinned posts from a topic reply. topPosts is cleared and refilled
 * from getTopTopicList, topPostList is sized for that many rows, and then the adapter is notified.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.SNS.model.TopicDataModel;
import com.taltatra.rhhealth.SNS.view.UiUtils;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class TopTopicCallback extends ResponseCallbackImpl<TopicDataModel> {
	final TopicItemFragment fragment;

	TopTopicCallback(TopicItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
		YmProgressLoading.close();
	}

	@Override
	public final void onSuccess(TopicDataModel topics) {
		if ((this.fragment.activity.isFinishing()) || (topics.code != 0))
			return;
		if (!(topics != null) || !(topics.data != null)) {
			return;
		}
		// Clearing before the null check means a null top list leaves topPosts empty rather than
		// keeping old entries.
		this.fragment.topPosts.clear();
		if (topics.data.getTopTopicList() != null)
			this.fragment.topPosts.addAll(topics.data.getTopTopicList());

		UiUtils.setListViewHeight(this.fragment.topPostList, this.fragment.topAdapter, this.fragment.topPosts.size());
		this.fragment.topAdapter.notifyDataSetChanged();
	}
}
