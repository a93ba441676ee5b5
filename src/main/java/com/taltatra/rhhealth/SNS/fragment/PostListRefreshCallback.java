/*
 * Applies one page of posts to SNSFragment. Page 0 replaces posts and later pages append, then the
 * pull-to-refresh mode is set and the adapter is created on first use and notified. A failure
 * steps pageIndex back, ends the refresh and shows the empty view.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.adapter.SNSPostListAdapter;
import com.taltatra.rhhealth.SNS.model.PostModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class PostListRefreshCallback extends ResponseCallbackImpl<PostModel> {
	final SNSFragment fragment;

	PostListRefreshCallback(SNSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
		// Undoes the increment that SNSRefreshListener makes on pull-up, never going below 0.
		if (this.fragment.pageIndex > 0)
			this.fragment.pageIndex--;
		this.fragment.refreshList.onRefreshComplete();
		this.fragment.listView.setEmptyView(this.fragment.emptyView);
		YmProgressLoading.close();
	}

	@Override
	public final void onSuccess(PostModel postModel) {
		if (this.fragment.activity.isFinishing())
			return;
		this.fragment.refreshList.onRefreshComplete();
		if (postModel.code == 0) {
			if ((postModel != null) && (postModel.data != null)) {
				// Example with listLoadNum of 10: pages 0 and 1 of 10 posts each give 20 posts and
				// BOTH; a page 2 of 4 gives 24 and PULL_FROM_START.
				if (this.fragment.pageIndex == 0) {
					this.fragment.posts.clear();
					this.fragment.posts.addAll(postModel.data);
				}
				else
					this.fragment.posts.addAll(postModel.data);
			}
			// A full last page means more items may follow, so allow pulling up.
			if ((this.fragment.posts.size() != 0) && (this.fragment.posts.size() % ListConstant.listLoadNum == 0))
				this.fragment.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
			else
				this.fragment.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (this.fragment.postAdapter == null)
			{
				this.fragment.postAdapter = new SNSPostListAdapter(this.fragment.posts, this.fragment.activity, this.fragment);
				this.fragment.listView.setAdapter(this.fragment.postAdapter);
			}
			this.fragment.postAdapter.notifyDataSetChanged();
		}
		else {
			// A non-zero code shows the empty view and leaves posts and mode untouched; the
			// loading indicator is still closed below.
			this.fragment.listView.setEmptyView(this.fragment.emptyView);
		}
		YmProgressLoading.close();
	}
}
