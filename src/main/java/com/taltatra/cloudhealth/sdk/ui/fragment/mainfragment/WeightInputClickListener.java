package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthWeightInputActivity;

/**
 * 录入体重
 * @ClassName: WeightInputClickListener 
 */
final class WeightInputClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	WeightInputClickListener(RenhMainFragment03 paramRenhMainFragment03) {
		this.fragment = paramRenhMainFragment03;
	}

	/**
	 * Request code 500 identifies this result in the activity's result handling.
	 */
	public final void onClick(View paramView) {
		RenhHealthWeightInputActivity.launchForResult(fragment.getActivity(), 500);
	}

}
