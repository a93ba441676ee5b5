package com.taltatra.cloudhealth.sdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhCustomizationActivity;

/**
 * "Plan" of the plan menu: closes it and opens the plan customisation.
 */
final class PlanClickListener implements View.OnClickListener {
	final Context context;
	final Dialog dialog;

	PlanClickListener(Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Dismissed before launching, so the menu is gone when the user returns here.
		dialog.dismiss();
		RenhCustomizationActivity.launch(context);
	}
}
