/*
 * Applies one page of comments to SNSCommentFragment. Page 0 replaces the comments list and later
 * pages append to it, then the pull-to-refresh mode is chosen from the list size. On failure it
 * steps pageIndex back, so a failed pull-up does not leave the index one page ahead.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.model.CommonModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class CommentListCallback extends ResponseCallbackImpl<CommonModel> {
	final SNSCommentFragment fragment;

	CommentListCallback(SNSCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
		YmProgressLoading.close();
		// Undoes the increment that CommentRefreshListener makes on pull-up; the check keeps
		// pageIndex from going below 0.
		if (this.fragment.pageIndex > 0)
			this.fragment.pageIndex--;
		// The null checks let a failure be handled even when refreshList or listView are not set.
		if (this.fragment.refreshList != null)
			this.fragment.refreshList.onRefreshComplete();
		if (this.fragment.listView != null)
			this.fragment.listView.setEmptyView(this.fragment.errorView);
	}

	@Override
	public final void onSuccess(CommonModel comment) {
		if (this.fragment.activity.isFinishing())
			return;
		this.fragment.refreshList.onRefreshComplete();
		// With a non-zero code only the refresh is ended and the loading indicator closed; the
		// list, adapter and mode keep their state.
		if (comment.code == 0) {
			if ((comment != null) && (comment.data != null)) {
				if (this.fragment.pageIndex == 0) {
					this.fragment.comments.clear();
					this.fragment.comments.addAll(comment.data);
				} else {
					this.fragment.comments.addAll(comment.data);
				}
				if (this.fragment.comments.size() == 0) {
					this.fragment.listView.setEmptyView(this.fragment.emptyView);
				}
			} else {
				// Null data shows errorView, while an empty list after a good reply shows
				// emptyView.
				this.fragment.listView.setEmptyView(this.fragment.errorView);
			}
			// Example with listLoadNum of 10: pages of 10 and 10 give 20 comments and BOTH; a
			// further page of 5 gives 25 and PULL_FROM_START.
			this.fragment.commentAdapter.notifyDataSetChanged();
			// A full last page means more items may follow, so allow pulling up.
			if ((this.fragment.comments.size() != 0)
					&& (this.fragment.comments.size() % ListConstant.listLoadNum == 0)) {
				this.fragment.refreshList
						.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				this.fragment.refreshList
						.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}

		YmProgressLoading.close();
	}
}
