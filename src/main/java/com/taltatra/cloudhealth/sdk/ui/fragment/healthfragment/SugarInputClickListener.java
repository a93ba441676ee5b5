/*
 * Click handler on RenhHealthFragment04 that starts the sugar input activity for a result from
 * myActivity, with 6 as the launch argument.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthSugarInputActivity;

final class SugarInputClickListener implements View.OnClickListener {

	final RenhHealthFragment04 fragment;

	SugarInputClickListener(RenhHealthFragment04 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		RenhHealthSugarInputActivity.launchForResult(fragment.myActivity, 6);
	}
}
