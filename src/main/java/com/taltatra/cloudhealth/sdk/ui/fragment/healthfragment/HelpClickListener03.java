/*
 * Click handler that opens the help web page activity from RenhHealthFragment03's activity,
 * passing 3 as its argument.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthHelpH5Activity;

final class HelpClickListener03 implements View.OnClickListener {

	final RenhHealthFragment03 fragment;

	HelpClickListener03(RenhHealthFragment03 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		RenhHealthHelpH5Activity.launch(fragment.getActivity(), 3);
	}
}
