/*
 * On confirm, writes the year, month and day held in CustomDialog into a text view as
 * "year-month-day". It then runs the optional positive callback and closes the dialog.
 */
package com.taltatra.rhhealth.util;

import android.view.View;
import android.widget.TextView;

/**
 * 年月日选择器设置监听
 */
final class DateWheelConfirmListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final TextView textView;
	final CustomDialog.PositiveOnClick listener;

	DateWheelConfirmListener(CustomDialog dialog, TextView textView, CustomDialog.PositiveOnClick listener) {
		dialog1 = dialog;
		this.textView = textView;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		final StringBuilder sb = new StringBuilder();
		// Pieces are joined as stored with no padding added here, so "2001", "03" and "09" give
		// "2001-03-09".
		sb.append(dialog1.selectedYear).append("-").append(dialog1.selectedMonth).append("-")
				.append(dialog1.selectedDay);
		textView.setText(sb);
		if (listener != null)
			listener.onPositiveClick();
		dialog1.dialog.dismiss();
	}
}
