/*
 * Opens the health trend screen from the fragment's activity when the view is clicked. Which view
 * was clicked makes no difference.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthTrendActivity;

/**
 * 健康管家查看健康趋势
 * 
 * @ClassName: HealthTrendClickListener
 */
final class HealthTrendClickListener implements View.OnClickListener {
	final RenhMainFragment02 fragment;

	HealthTrendClickListener(RenhMainFragment02 fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		RenhHealthTrendActivity.launch(fragment.getActivity());
	}

}
