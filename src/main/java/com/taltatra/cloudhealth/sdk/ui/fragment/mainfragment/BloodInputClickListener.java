/*
 * Starts the blood input screen for a result from the fragment's activity when the view is
 * clicked.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthBloodInputActivity;

/**
 * 录入血压
 * @ClassName: BloodInputClickListener 
 */
final class BloodInputClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	BloodInputClickListener(RenhMainFragment03 fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		// Request code 500 is also used by the sugar and weight input listeners, so a result
		// cannot tell these three apart by code alone.
		RenhHealthBloodInputActivity.launchForResult(fragment.getActivity(), 500);
	}

}
