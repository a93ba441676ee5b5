/*
 * Fills the topic header of TopicItemFragment from a zero-code reply: avatar, name, the count kept
 * in extraId, the static topbar title, and the follow label and cover. It also seeds isAttention
 * and extraId, which AttentionCallback later toggles and overwrites. It then reloads the pinned
 * posts, hiding them and their layout when there are none.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.model.TopicDataModel;
import com.taltatra.rhhealth.SNS.view.UiUtils;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class TopicInfoCallback extends ResponseCallbackImpl<TopicDataModel> {
	final TopicItemFragment fragment;

	TopicInfoCallback(TopicItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
		YmProgressLoading.close();
	}

	@Override
	public final void onSuccess(TopicDataModel baseData) {
		if ((this.fragment.activity.isFinishing()) || (baseData.code != 0))
			return;
		StringBuilder logBuilder = new StringBuilder("baseData.data:");
		logBuilder.append(baseData.data);
		if (!(baseData != null) || !(baseData.data != null)) {
			return;
		}
		// These values are stored on the fragment before any view is set, since the later lines
		// and AttentionCallback read them from there.
		this.fragment.imagePath = baseData.data.getImagePath();
		this.fragment.topicName = baseData.data.getName();
		this.fragment.extraId = baseData.data.getUserSectionNum();
		this.fragment.isAttention = baseData.data.isAttention();
		AsyncImageLoader.loadDrawable(this.fragment.authorAvatar,
				this.fragment.imagePath);
		this.fragment.authorName.setText(this.fragment.topicName);
		this.fragment.authorInfo.setText(this.fragment.getResources()
				.getString(R.string.author_info,
						new StringBuilder().append(
								this.fragment.extraId).toString()));
		// topbar is a static field on TopicItemFragment, so it is reached through the class rather
		// than this fragment instance.
		TopicItemFragment.topbar.setTitle(this.fragment.topicName + "社区");
		// When not following, the 关注 label and the cover are shown; when following, the 取消关注 label
		// is shown and the cover hidden. These match what AttentionResultHandler sets for messages
		// 0 and 1.
		if (!this.fragment.isAttention) {
			this.fragment.attentionText.setText("关注");
			this.fragment.topicCover.setVisibility(View.VISIBLE);
		} else {
			this.fragment.attentionText.setText("取消关注");
			this.fragment.topicCover.setVisibility(View.GONE);
		}
		this.fragment.topPosts.clear();
		if (baseData.data.getTopTopicList() != null)
			this.fragment.topPosts.addAll(baseData.data.getTopTopicList());
		// topPosts was just cleared and refilled, so this emptiness test reflects only this reply.
		if ((this.fragment.topPosts == null)
				|| (this.fragment.topPosts.size() == 0)) {
			this.fragment.topPostList.setVisibility(View.GONE);
			this.fragment.topTopicLayout.setVisibility(View.GONE);
		} else {
			this.fragment.topPostList.setVisibility(View.VISIBLE);
			this.fragment.topTopicLayout.setVisibility(View.VISIBLE);
		}

		// The list is sized for topPosts.size() rows even when it has just been hidden.
		UiUtils.setListViewHeight(this.fragment.topPostList,
				this.fragment.topAdapter, this.fragment.topPosts.size());
		this.fragment.topAdapter.notifyDataSetChanged();
	}
}
