package com.taltatra.rhhealth.adapter.snsadapter;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.app.MyApplication;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * On success closes the input box, keeps the answered row in MyApplication.refreshTag so the
 * reloaded list returns to it, and asks the post screen (message 300) to reload the replies.
 */
final class ReplyAddCallback extends ResponseCallbackImpl<BaseResponse> {
	final ReplySubmitClickListener listener;

	ReplyAddCallback(ReplySubmitClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		YmProgressLoading.close();
		if (response.getCode() == 0) {
			listener.dialog.dismiss();
			Toast.makeText(listener.adapter.context, "回复成功！", Toast.LENGTH_SHORT).show();
			MyApplication.refreshTag = listener.position;
			listener.adapter.handler.sendEmptyMessage(300);
		}
	}

	@Override
	public void onFailed(Throwable t, int errorNo) {
		YmProgressLoading.close();
	}
}
