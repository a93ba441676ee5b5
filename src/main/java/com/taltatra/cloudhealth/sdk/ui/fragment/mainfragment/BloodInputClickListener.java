package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthBloodInputActivity;

/**
 * 录入血压
 * @ClassName: BloodInputClickListener 
 */
final class BloodInputClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	BloodInputClickListener(RenhMainFragment03 paramRenhMainFragment03) {
		this.fragment = paramRenhMainFragment03;
	}

	/**
	 * Request code 500 identifies this result in the activity's result handling.
	 */
	public final void onClick(View paramView) {
		RenhHealthBloodInputActivity.launchForResult(fragment.getActivity(), 500);
	}

}
