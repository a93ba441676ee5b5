/*
 * Click handler that starts the blood input activity for a result from the fragment's myActivity,
 * with 4 as the launch argument.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthBloodInputActivity;

final class InputClickListener03 implements View.OnClickListener {

	final RenhHealthFragment03 fragment;

	InputClickListener03(RenhHealthFragment03 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		RenhHealthBloodInputActivity.launchForResult(fragment.myActivity, 4);
	}
}
