package com.taltatra.cloudhealth.sdk.utils;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" of the target dialog: closes it without saving.
 */
final class CancelTargetListener implements View.OnClickListener {
	final Dialog dialog;

	CancelTargetListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Nothing is saved here; only ConfirmTargetListener writes targets.
		dialog.dismiss();
	}
}
