/*
 * On confirm, writes the year and month held in CustomDialog into a text view as "year-month",
 * runs the optional positive callback, then dismisses the dialog.
 */
package com.taltatra.rhhealth.util;

import android.view.View;
import android.widget.TextView;

/**
 * 设置年龄弹窗上的确定按钮事件
 */
final class AgeDialogConfirmListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final TextView textView;
	final CustomDialog.PositiveOnClick listener;

	AgeDialogConfirmListener(CustomDialog dialog, TextView textView, CustomDialog.PositiveOnClick listener) {
		dialog1 = dialog;
		this.textView = textView;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		final StringBuilder sb = new StringBuilder();
		// The stored strings are joined as they are, so "1990" and "05" give "1990-05".
		sb.append(dialog1.selectedYear).append("-").append(dialog1.selectedMonth);
		textView.setText(sb);
		// A null callback is allowed; the text is still set and the dialog still closes.
		if (listener != null)
			listener.onPositiveClick();
		dialog1.dialog.dismiss();
	}
}
