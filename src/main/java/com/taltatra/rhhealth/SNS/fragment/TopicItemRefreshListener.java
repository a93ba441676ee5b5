/*
 * Drives post paging in TopicItemFragment from pull gestures. Pulling down resets the page through
 * TopicItemFragment.resetPageIndex, and pulling up adds one to pageIndex; each then calls
 * refreshAll.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class TopicItemRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final TopicItemFragment fragment;

	TopicItemRefreshListener(TopicItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		TopicItemFragment.resetPageIndex(this.fragment);
		this.fragment.refreshAll();
	}

	@Override
	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		TopicItemFragment itemFragment = this.fragment;
		// The increment goes through a local alias, which gives the same result as pageIndex++ on
		// the fragment.
		itemFragment.pageIndex = (1 + itemFragment.pageIndex);
		this.fragment.refreshAll();
	}
}
