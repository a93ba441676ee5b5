package com.taltatra.rhhealth.SNS.fragment;

import android.content.Intent;
import android.net.Uri;

import com.taltatra.rhhealth.util.CustomDialog;

/**
 * Once the report is confirmed, opens the dialer with the report line filled in; the user places
 * the call.
 */
final class ReportCallConfirmListener implements CustomDialog.PositiveOnClick {
	final ReportSubmitListener submitListener;

	ReportCallConfirmListener(ReportSubmitListener submitListener) {
		this.submitListener = submitListener;
	}

	@Override
	public final void onPositiveClick() {
		// ACTION_DIAL only fills in the dialer and needs no call permission; nothing is dialled
		// until the user presses call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
		// Started from the fragment's activity, reached through the submit listener.
		submitListener.themeFragment.activity.startActivity(intent);
	}
}
