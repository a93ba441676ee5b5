/*
 * Handles the negative button of the untitled dialog by running the optional NegativeOnClick
 * callback first, then dismissing the dialog.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

/**
 * 设置取消按钮点击事件
 */
final class NoTitleDialogNegativeListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final CustomDialog.NegativeOnClick listener;

	NoTitleDialogNegativeListener(CustomDialog dialog, CustomDialog.NegativeOnClick listener) {
		dialog1 = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onNegativeClick();
		dialog1.dialog.dismiss();
	}
}
