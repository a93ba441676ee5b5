package com.taltatra.rhhealth.adapter.consultdetail;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

/**
 * Result of sending one chat message: marks it sent or failed and redraws the list on the main
 * thread (a failed message shows the resend button).
 */
final class MessageSendCallback implements EMCallBack, Runnable {
	final RHMessageAdapter adapter;
	final EMMessage message;

	MessageSendCallback(RHMessageAdapter adapter, EMMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onSuccess() {
		// Only the status is set on the calling thread; the adapter is touched only through
		// runOnUiThread.
		message.status = EMMessage.Status.SUCCESS;
		adapter.activity.runOnUiThread(this);
	}

	@Override
	public void onError(int code, String error) {
		message.status = EMMessage.Status.FAIL;
		// The FAIL status makes the redrawn row show the resend button.
		adapter.activity.runOnUiThread(this);
	}

	/**
	 * Progress is not shown; the row keeps its spinner until success or failure.
	 */
	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void run() {
		adapter.notifyDataSetChanged();
	}
}
