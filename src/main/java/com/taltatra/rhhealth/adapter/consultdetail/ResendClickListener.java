package com.taltatra.rhhealth.adapter.consultdetail;

import android.os.Handler;
import android.view.View;

/**
 * The resend button of a failed message: tells the chat screen which position to send again.
 */
final class ResendClickListener implements View.OnClickListener {
	final Handler handler;
	final int position;

	ResendClickListener(Handler handler, int position) {
		this.handler = handler;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		handler.sendEmptyMessage(position);
	}
}
