package com.taltatra.cloudhealth.asynctask.impl;

/**
 * A request that threw is reported as a network error, unless local data is shown.
 */
final class WancanClickListener implements Runnable {
	final RenhHttpAsyncTask task;

	WancanClickListener(RenhHttpAsyncTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		// If local data already succeeded, the failure stays silent. The task is cancelled either
		// way.
		if (!task.localSucceed) {
			task.netErr(0, null);
		}
		task.cancel();
	}
}
