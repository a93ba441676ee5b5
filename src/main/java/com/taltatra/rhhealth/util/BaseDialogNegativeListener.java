/*
 * Handles the negative button by running the optional NegativeOnClick callback first and then
 * dismissing the dialog, so the callback runs while the dialog is still showing.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

final class BaseDialogNegativeListener implements View.OnClickListener {
	final CustomDialog dialog1;
	final CustomDialog.NegativeOnClick listener;

	BaseDialogNegativeListener(CustomDialog dialog, CustomDialog.NegativeOnClick listener) {
		this.dialog1 = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onNegativeClick();
		dialog1.dialog.dismiss();
	}
}
