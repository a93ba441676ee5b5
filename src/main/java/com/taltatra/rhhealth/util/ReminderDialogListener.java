/*
 * Handles the reminder dialog's button by running the optional PositiveOnClick callback first,
 * then dismissing the dialog.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

/**
 * 设置dialog按钮的点击事件
 */
final class ReminderDialogListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final CustomDialog.PositiveOnClick listener;

	ReminderDialogListener(CustomDialog dialog, CustomDialog.PositiveOnClick listener) {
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
