package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.SNS.model.TopicModel;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * Takes the loaded topic list and then lays out the topic icon grid.
 */
final class TopicListCallback extends ResponseCallbackImpl<TopicModel> {
	final SNSFragment fragment;

	TopicListCallback(SNSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
		this.fragment.listView.setEmptyView(this.fragment.emptyView);
		YmProgressLoading.close();
	}

	@Override
	public final void onSuccess(TopicModel topicModel) {
		if (this.fragment.activity.isFinishing())
			return;
		if (topicModel.code == 0) {
			if ((topicModel != null) && (topicModel.data != null)) {
				this.fragment.topics.clear();
				this.fragment.topics.addAll(topicModel.data);
			}
			// The grid is laid out only after a zero-code response.
			SNSFragment.showTopicGrid(this.fragment);
		} else {
			this.fragment.listView.setEmptyView(this.fragment.emptyView);
		}
		// The loading indicator closes on every live response, either branch.
		YmProgressLoading.close();
	}
}
