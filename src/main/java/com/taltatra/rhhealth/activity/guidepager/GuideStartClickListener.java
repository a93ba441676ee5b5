/*
 * Click handler for the button on the last guide page. It launches the login activity and finishes
 * the guide activity, removing it from the back stack.
 */
package com.taltatra.rhhealth.activity.guidepager;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;

final class GuideStartClickListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideStartClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, RHUserLoginActivity.class);
		activity.startActivity(intent);
		this.activity.finish();
	}
}
