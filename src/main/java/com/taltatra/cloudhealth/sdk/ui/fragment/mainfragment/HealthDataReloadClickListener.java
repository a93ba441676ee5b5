/*
 * Starts a new HealthDataAsyncTask on each click. Each task begins with no saved data of its own.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

final class HealthDataReloadClickListener implements View.OnClickListener {
	final RenhMainFragment02 fragment;

	HealthDataReloadClickListener(RenhMainFragment02 fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		new HealthDataAsyncTask(fragment, fragment.getActivity()).start();
	}

}
