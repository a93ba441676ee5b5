/*
 * Handles the positive button of the untitled dialog by running the optional PositiveOnClick
 * callback first, then dismissing the dialog.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

/**
 * 设置无标题的的事件监听
 */
final class NoTitleDialogPositiveListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final CustomDialog.PositiveOnClick listener;

	NoTitleDialogPositiveListener(CustomDialog dialog, CustomDialog.PositiveOnClick listener) {
		dialog1 = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onPositiveClick();
		dialog1.dialog.dismiss();
	}
}
