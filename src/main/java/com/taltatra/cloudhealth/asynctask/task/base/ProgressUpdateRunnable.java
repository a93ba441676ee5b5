/*
 * Main-thread callback that forwards the values given to publishProgress to the task's
 * onProgressUpdate, without checking cancellation again.
 */
package com.taltatra.cloudhealth.asynctask.task.base;

/**
 * 刷新进度参数
 * 
 */
final class ProgressUpdateRunnable implements Runnable {
	final RenhAsyncTask task;
	final Object[] args;

	@SuppressWarnings("rawtypes")
	ProgressUpdateRunnable(RenhAsyncTask task, Object[] args) {
		this.task = task;
		this.args = args;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		task.onProgressUpdate(args);
	}
}
