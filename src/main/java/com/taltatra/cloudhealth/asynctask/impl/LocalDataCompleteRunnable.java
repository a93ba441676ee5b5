/*
 * Main-thread callback that passes locally loaded data to the task's loadLocalDataComplete.
 */
package com.taltatra.cloudhealth.asynctask.impl;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * 本地数据已加载完毕，回调 loadLocalDataComplete
 * 
 */
final class LocalDataCompleteRunnable implements Runnable {
	final RenhHttpAsyncTask task;
	final RenhBaseBean bean;

	LocalDataCompleteRunnable(RenhHttpAsyncTask task, RenhBaseBean bean) {
		this.task = task;
		this.bean = bean;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		// Replaces the true that run set before posting, so the default hook leaves localSucceed
		// false.
		task.localSucceed = task.loadLocalDataComplete(bean);
	}
}
