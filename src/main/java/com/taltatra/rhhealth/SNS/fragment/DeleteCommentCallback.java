/*
 * Handles the reply to deleting one comment. When the server reports success, it removes the
 * comment with commentId from the fragment's list, refreshes the adapter and shows the empty view
 * if nothing is left.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.SNS.model.CommonModel;
import com.taltatra.rhhealth.SNS.model.DelCommonModel;
import com.taltatra.rhhealth.SNS.view.UiUtils;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

import java.util.Iterator;

final class DeleteCommentCallback extends ResponseCallbackImpl<DelCommonModel> {
	final long commentId;
	final SNSCommentFragment fragment;

	DeleteCommentCallback(SNSCommentFragment fragment,
			long commentId) {
		this.fragment = fragment;
		this.commentId = commentId;
	}

	@Override
	public final void onFailed(Throwable error, int code) {
	}

	@Override
	public final void onSuccess(DelCommonModel delComment) {
		if (delComment.code == 0) {
			// A zero code with data false changes nothing and shows no toast.
			if (delComment.data) {
				UiUtils.showToast(this.fragment.activity, "删除评论成功！");
				Iterator iterator = this.fragment.comments.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						this.fragment.commentAdapter.notifyDataSetChanged();
						if (this.fragment.comments.size() == 0)
							this.fragment.listView
									.setEmptyView(this.fragment.emptyView);
						return;
					}
					CommonModel.CommonItem item = (CommonModel.CommonItem) iterator
							.next();
					if (item.getId() != this.commentId)
						continue;
					// Removing through the iterator keeps the loop valid while the list changes.
					// The loop goes on after a match, so every item with that id is dropped.
					iterator.remove();
				}
			}
		} else {
			this.fragment.listView.setEmptyView(this.fragment.errorView);
		}
	}
}
