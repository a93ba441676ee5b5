/*
 * Handles the positive button by running the optional PositiveOnClick callback first and then
 * dismissing the dialog, so the callback runs while the dialog is still showing.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

final class BaseDialogPositiveListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final CustomDialog.PositiveOnClick listener;

	BaseDialogPositiveListener(CustomDialog dialog, CustomDialog.PositiveOnClick listener) {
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
