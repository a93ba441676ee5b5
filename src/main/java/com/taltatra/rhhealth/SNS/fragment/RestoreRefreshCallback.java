/*
 * Reloads all of SNSRestoreFragment's collections, replacing rather than appending. It does not
 * look at the response code, and afterwards it resets the pull-to-refresh mode from the new size.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.model.RestoreModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class RestoreRefreshCallback extends ResponseCallbackImpl<RestoreModel> {
	final SNSRestoreFragment fragment;

	RestoreRefreshCallback(SNSRestoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
	}

	@Override
	public final void onSuccess(RestoreModel restore) {
		if (this.fragment.activity.isFinishing())
			return;
		this.fragment.refreshList.onRefreshComplete();
		// With null data the old collections stay, yet the adapter is notified and the mode is
		// recomputed from them.
		if ((restore != null) && (restore.data != null)) {
			this.fragment.collections.clear();
			this.fragment.collections.addAll(restore.data);
		}
		this.fragment.adapter.notifyDataSetChanged();
		// A full last page means more items may follow, so allow pulling up.
		if ((this.fragment.collections.size() != 0)
				&& (this.fragment.collections.size() % ListConstant.listLoadNum == 0)) {
			this.fragment.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			this.fragment.refreshList
					.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}
}
