/*
 * Callback that refreshes RenhHealthFragment03's health view when the work finishes, ignoring
 * whether it succeeded.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class HealthUpdateCallback03 extends CommonHandler {

	final RenhHealthFragment03 fragment;

	HealthUpdateCallback03(RenhHealthFragment03 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void hasFinish(boolean isSuccess) {
		fragment.refreshHealthView();
	}

}
