/*
 * Click handler that asks the page controller from RenhActivityManager to open page 103 from the
 * fragment's activity, passing 0 as the last argument.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;

final class AskClickListener03 implements View.OnClickListener {

	final RenhHealthFragment03 fragment;

	AskClickListener03(RenhHealthFragment03 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		RenhActivityManager.getRHPageController().launchPage(fragment.getActivity(), 103, 0);
	}
}
