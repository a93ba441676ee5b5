/*
 * Drives comment paging from pull gestures. Pulling down resets the page through
 * SNSCommentFragment.resetPageIndex, pulling up advances pageIndex by one, and each is followed by
 * refreshAll.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class CommentRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final SNSCommentFragment fragment;

	CommentRefreshListener(SNSCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		SNSCommentFragment.resetPageIndex(this.fragment);
		this.fragment.refreshAll();
	}

	/**
	 * If the page fetched after this increment fails, CommentListCallback.onFailed steps pageIndex
	 * back by one.
	 */
	@Override
	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		SNSCommentFragment commentFragment = this.fragment;
		commentFragment.pageIndex = (1 + commentFragment.pageIndex);
		this.fragment.refreshAll();
	}
}
