/*
 * Click handler for the text view on the first guide page. It starts the login activity, then
 * finishes the guide so back navigation does not reopen it.
 */
package com.taltatra.rhhealth.activity.guidepager;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;

final class GuideTextLoginClickListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideTextLoginClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, RHUserLoginActivity.class);
		activity.startActivity(intent);
		this.activity.finish();
	}
}
