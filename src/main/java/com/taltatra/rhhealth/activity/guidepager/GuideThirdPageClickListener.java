/*
 * Click handler for the text view on the third guide page. It opens login and finishes the guide
 * activity, so back from login does not show the guide again.
 */
package com.taltatra.rhhealth.activity.guidepager;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;

final class GuideThirdPageClickListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideThirdPageClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, RHUserLoginActivity.class);
		activity.startActivity(intent);
		this.activity.finish();
	}
}
