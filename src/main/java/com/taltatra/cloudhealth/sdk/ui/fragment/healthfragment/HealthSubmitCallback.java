/*
 * Commit callback that refreshes the owning RenhHealthFragment02's health view, which it reaches
 * through the runnable, whether the commit succeeded or not.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class HealthSubmitCallback extends CommonHandler {

	final HealthSubmitRunnable submitTask;

	HealthSubmitCallback(HealthSubmitRunnable submitTask) {
		this.submitTask = submitTask;
	}

	@Override
	public void hasFinish(boolean isSuccess) {
		submitTask.owner.fragment02.refreshHealthView();
	}
}
