package com.taltatra.cloudhealth.sdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.QAUI;

/**
 * "Questionnaire" of the plan menu: closes it and opens the risk questionnaire.
 */
final class QuestionnaireClickListener implements View.OnClickListener {
	final Context context;
	final Dialog dialog;

	QuestionnaireClickListener(Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		// The menu is dismissed before the questionnaire opens. 0 goes unchanged to QAUI.launch.
		QAUI.launch(context, 0);
	}
}
