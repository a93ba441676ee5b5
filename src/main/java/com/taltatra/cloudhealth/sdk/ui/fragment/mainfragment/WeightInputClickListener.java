/*
 * Starts the weight input screen for a result from the fragment's activity. It uses request code
 * 500, the same code the blood and sugar input listeners use.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthWeightInputActivity;

/**
 * 录入体重
 * @ClassName: WeightInputClickListener 
 */
final class WeightInputClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	WeightInputClickListener(RenhMainFragment03 fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		RenhHealthWeightInputActivity.launchForResult(fragment.getActivity(), 500);
	}

}
