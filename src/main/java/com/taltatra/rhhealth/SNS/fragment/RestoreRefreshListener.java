/*
 * Drives paging of the collections list from pull gestures. Pulling down resets the page through
 * SNSRestoreFragment.resetPageIndex, pulling up advances pageIndex by one, and both then call
 * refreshAll.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RestoreRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final SNSRestoreFragment fragment;

	RestoreRefreshListener(SNSRestoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		SNSRestoreFragment.resetPageIndex(this.fragment);
		this.fragment.refreshAll();
	}

	/**
	 * RestoreListCallback.onFailed undoes this increment if the page fails.
	 */
	@Override
	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		SNSRestoreFragment restoreFragment = this.fragment;
		restoreFragment.pageIndex = (1 + restoreFragment.pageIndex);
		this.fragment.refreshAll();
	}
}
