package com.taltatra.cloudhealth.sdk.utils;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" of the plan menu: closes it.
 */
final class CancelPlanListener implements View.OnClickListener {
	/**
	 * The plan menu; a click only dismisses it.
	 */
	final Dialog dialog;

	CancelPlanListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
