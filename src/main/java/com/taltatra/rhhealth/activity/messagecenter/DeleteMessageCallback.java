/*
 * Receives the result of the delete request. When the response code is 0, it removes every
 * selected message from the activity's message list, resets the selection state, redraws the views
 * and shows a toast. The progress overlay is closed on failure and on every success response,
 * whatever its code.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class DeleteMessageCallback extends ResponseCallbackImpl<BaseResponse> {

	final DeleteConfirmListener listener;
	
	DeleteMessageCallback(DeleteConfirmListener confirmListener) {
		listener = confirmListener;
	}

	@Override
	public final void onFailed(Throwable e, int errorCode) {
		YmProgressLoading.close();
	}

	@Override
	public final void onSuccess(BaseResponse baseResponse) {
		//删除成功，更新消息列表
		if (baseResponse.getCode() == 0) {
			// Walks backwards so that removing index i never shifts an entry that is still to be
			// visited; the break stops the inner loop because index i no longer holds the matched
			// message.
			for (int i = listener.activity.messages.size() - 1; i >= 0; i--) {
				for (int j = 0; j < listener.activity.selectedMessages.size(); j++) {
					if(listener.activity.messages.get(i).getId() == listener.activity.selectedMessages.get(j).getId()){
						listener.activity.messages.remove(i);
						break;
					}
						
				}
			}
			listener.activity.selectedMessages.clear();//清空
			listener.activity.selectAllButton.setText(listener.activity.getString(R.string.checkall));
			listener.activity.selectAllPending = true;
			listener.activity.initViews();
			Toast.makeText(listener.activity, "删除成功！", Toast.LENGTH_SHORT).show();
		}
		YmProgressLoading.close();
		}

}
