/*
 * On confirm, writes either CustomDialog's height or its weight into the text view, chosen by the
 * type code, then closes the dialog.
 */
package com.taltatra.rhhealth.util;

import android.view.View;
import android.widget.TextView;

/**
 * 监听身高体重弹窗的确认按钮
 */
final class NumericDialogConfirmListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final String type;
	final TextView textView;

	NumericDialogConfirmListener(CustomDialog dialog, String type, TextView textView) {
		dialog1 = dialog;
		this.type = type;
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
		// Only "h" and "w" write a value; any other type leaves the text alone but still
		// dismisses. The type must not be null.
		if (type.equals("h")) {
			textView.setText(dialog1.height + "");
		} else if (type.equals("w")) {
			textView.setText(dialog1.weight + "");
		}
		dialog1.dialog.dismiss();
	}
}
