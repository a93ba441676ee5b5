/*
 * Closes the dialog held by the given CustomDialog when the cancel button is clicked, without
 * reading or saving any selection.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

/**
 * 设置取消按钮事件
 */
final class AgeDialogCancelListener implements View.OnClickListener {
	final CustomDialog dialog1;

	AgeDialogCancelListener(CustomDialog dialog) {
		dialog1 = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog1.dialog.dismiss();
	}
}
