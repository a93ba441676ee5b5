/*
 * Main-thread callback that invokes the task's preFail hook after onPreExecute returned false.
 */
package com.taltatra.cloudhealth.asynctask.impl;

/**
 * 预处理失败
 * 
 */
final class PreFailRunnable implements Runnable {
	final RenhHttpAsyncTask task;
	PreFailRunnable(RenhHttpAsyncTask task) {
		this.task = task;
	}
	@Override
	public final void run() {
		task.preFail();
	}
}
