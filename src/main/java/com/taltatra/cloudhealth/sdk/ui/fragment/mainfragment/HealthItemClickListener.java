/*
 * Handles a click on an item of the fragment's list by opening the health screen with the clicked
 * position. It uses the clicked view's own context rather than the fragment's activity.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;
import android.widget.AdapterView;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;

/**
 * mainfragment2 条目点击列表
 * 
 * @ClassName: HealthItemClickListener
 */
final class HealthItemClickListener implements
		AdapterView.OnItemClickListener {
	final RenhMainFragment02 fragment;

	HealthItemClickListener(RenhMainFragment02 fragment) {
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		RenhHealthActivity.launch(view.getContext(), position);
	}
}
