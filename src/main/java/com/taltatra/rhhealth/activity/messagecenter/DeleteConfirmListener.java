/*
 * Handles the positive button of the delete confirmation dialog. It shows a progress overlay,
 * joins the ids of the activity's selected messages and sends one delete request, and the
 * DeleteMessageCallback it passes along later closes the overlay.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class DeleteConfirmListener implements CustomDialog.PositiveOnClick{
	final RHMessageCenterActivity activity;
    
	DeleteConfirmListener(RHMessageCenterActivity owner) {
		activity = owner;
	}

	@Override
	public final void onPositiveClick() {
		
		YmProgressLoading.show(activity, "删除中，请稍等...");
		String messageIds = RHMessageCenterActivity.joinSelectedIds(activity);
		MessageApi.deleteMessage(activity, messageIds,
				new DeleteMessageCallback(this));
	}
}
