/*
 * Starts the sugar input screen for a result from the fragment's activity. It uses request code
 * 500, the same code the blood and weight input listeners use.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthSugarInputActivity;

/**
 * 录入血糖
 * @ClassName: SugarInputClickListener 
 */
final class SugarInputClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	SugarInputClickListener(RenhMainFragment03 fragment) {
		this.fragment = fragment;

	}

	public final void onClick(View view) {

		RenhHealthSugarInputActivity.launchForResult(fragment.getActivity(), 500);

	}

}
