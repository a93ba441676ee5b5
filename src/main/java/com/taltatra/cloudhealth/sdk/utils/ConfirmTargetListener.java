package com.taltatra.cloudhealth.sdk.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;

/**
 * "OK" of the target dialog: stores the chosen step and sleep targets for the current user, tells
 * the caller and closes the dialog.
 */
final class ConfirmTargetListener implements View.OnClickListener {
	final Dialog dialog;
	final TextView sportText;
	final TextView sleepText;
	final DialogUtil.CallBackShouhuan callBack;

	ConfirmTargetListener(Dialog dialog, TextView sportText, TextView sleepText,
			DialogUtil.CallBackShouhuan callBack) {
		this.dialog = dialog;
		this.sportText = sportText;
		this.sleepText = sleepText;
		this.callBack = callBack;
	}

	@Override
	public final void onClick(View view) {
		// Targets are stored as the shown text, e.g. "9000" and "7.5", as the seek bar listeners
		// wrote it.
		String sport = sportText.getText().toString();
		String sleep = sleepText.getText().toString();
		// Keyed by the user's phone, so each user keeps separate targets.
		String phone = RenhActivityManager.getRHUserController().getUserPhone();
		RenhPreferencesManager.saveSport(phone, sport);
		RenhPreferencesManager.saveSleep(phone, sleep);
		if (callBack != null) {
			callBack.onFinish(sport, sleep);
		}
		// Closed last, after the callback has the values.
		dialog.dismiss();
	}
}
