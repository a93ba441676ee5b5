/*
 * Closes the height and weight dialog when its cancel button is clicked, leaving the selected
 * value unwritten.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

/**
 * 监听身高体重弹窗的取消按钮
 */
final class NumericDialogCancelListener implements View.OnClickListener {
	final CustomDialog dialog1;

	NumericDialogCancelListener(CustomDialog dialog) {
		dialog1 = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog1.dialog.dismiss();
	}
}
