/*
 * Drives post paging in SNSFragment from pull gestures. Pulling down resets the page with
 * SNSFragment.resetPageIndex, pulling up adds one to pageIndex, and each then calls refreshAll.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SNSRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final SNSFragment fragment;

	SNSRefreshListener(SNSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		SNSFragment.resetPageIndex(this.fragment);
		this.fragment.refreshAll();
	}

	/**
	 * PostListRefreshCallback.onFailed takes this increment back if the page fails.
	 */
	@Override
	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		SNSFragment snsFragment = this.fragment;
		snsFragment.pageIndex = (1 + snsFragment.pageIndex);
		this.fragment.refreshAll();
	}
}
