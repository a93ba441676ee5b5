/*
 * Opens the remind main screen from the fragment's activity whenever the view is clicked. Which
 * view was clicked makes no difference.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhRemindMainActivity;

final class RemindClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	RemindClickListener(RenhMainFragment03 fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		RenhRemindMainActivity.launch(fragment.getActivity());
	}

}
