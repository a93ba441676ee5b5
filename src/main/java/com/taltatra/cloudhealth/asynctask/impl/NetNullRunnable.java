/*
 * Main-thread callback for a missing network; it calls netNull only when the task does not hold
 * local data.
 */
package com.taltatra.cloudhealth.asynctask.impl;

/**
 * 网络不可用时，若没有本地数据则回调 netNull
 * 
 */
final class NetNullRunnable implements Runnable {
	final RenhHttpAsyncTask task;

	NetNullRunnable(RenhHttpAsyncTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (!task.localSucceed) {
			task.netNull();
		}
	}
}
