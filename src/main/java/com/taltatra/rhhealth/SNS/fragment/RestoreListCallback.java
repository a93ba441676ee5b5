/*
 * Applies one page of collections to SNSRestoreFragment. Page 0 replaces the list and later pages
 * append; an empty result shows emptyView and null data shows errorView. The pull-to-refresh mode
 * then follows the list size.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.model.RestoreModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class RestoreListCallback extends ResponseCallbackImpl<RestoreModel> {
	final SNSRestoreFragment fragment;

	RestoreListCallback(SNSRestoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
		// Steps back the pageIndex that RestoreRefreshListener advanced on pull-up, so a failed
		// page does not leave the index ahead.
		if (this.fragment.pageIndex > 0)
			this.fragment.pageIndex--;
		// The null checks let a failure be handled even when refreshList or listView are not set.
		if (this.fragment.refreshList != null)
			this.fragment.refreshList.onRefreshComplete();
		if (this.fragment.listView != null)
			this.fragment.listView.setEmptyView(this.fragment.errorView);
	}

	@Override
	public final void onSuccess(RestoreModel restore) {
		if (this.fragment.activity.isFinishing())
			return;
		this.fragment.refreshList.onRefreshComplete();
		// A non-zero code leaves the list, adapter and mode unchanged, apart from ending the
		// refresh.
		if (restore.code == 0) {
			if ((restore != null) && (restore.data != null)) {
				if (this.fragment.pageIndex == 0) {
					this.fragment.collections.clear();
					this.fragment.collections.addAll(restore.data);
				} else {
					this.fragment.collections.addAll(restore.data);
				}
				if (this.fragment.collections.size() == 0) {
					this.fragment.listView.setEmptyView(this.fragment.emptyView);
				}
			} else {
				this.fragment.listView.setEmptyView(this.fragment.errorView);
			}
			// The adapter is notified in both the data and null-data cases, so the list redraws
			// from collections as it now stands.
			this.fragment.adapter.notifyDataSetChanged();
			// A full last page means more items may follow, so allow pulling up.
			if ((this.fragment.collections.size() != 0)
					&& (this.fragment.collections.size() % ListConstant.listLoadNum == 0)) {
				this.fragment.refreshList
						.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				this.fragment.refreshList
						.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}
	}
}
