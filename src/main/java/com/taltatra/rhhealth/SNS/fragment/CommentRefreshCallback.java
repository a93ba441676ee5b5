/*
 * Reloads the whole comment list of SNSCommentFragment, replacing it rather than appending to it.
 * It does not check the response code, and afterwards it resets the pull-to-refresh mode from the
 * new size.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.model.CommonModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class CommentRefreshCallback extends ResponseCallbackImpl<CommonModel> {
	final SNSCommentFragment fragment;

	CommentRefreshCallback(SNSCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
	}

	@Override
	public final void onSuccess(CommonModel comment) {
		if (this.fragment.activity.isFinishing())
			return;
		this.fragment.refreshList.onRefreshComplete();
		// When data is null the old comments stay, but the adapter is still notified and the mode
		// is recomputed from them.
		if ((comment != null) && (comment.data != null)) {
			this.fragment.comments.clear();
			this.fragment.comments.addAll(comment.data);
		}
		this.fragment.commentAdapter.notifyDataSetChanged();
		// A full last page means more items may follow, so allow pulling up.
		if ((this.fragment.comments.size() != 0)
				&& (this.fragment.comments.size() % ListConstant.listLoadNum == 0)) {
			this.fragment.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			this.fragment.refreshList
					.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}
}
