/*
 * Cancel handler for the nickname dialog: it only closes the dialog, so the edit is dropped and
 * txt_nick keeps its old value.
 */
package com.taltatra.rhhealth.activity.information;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

	final RHCompleteNicknameActivity activity;
	final Dialog dialog;
	
	DialogDismissListener(RHCompleteNicknameActivity completeNicknameActivity,
			Dialog dia) {
		activity = completeNicknameActivity;
		dialog = dia;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
