/*
 * Main-thread callback delivering a background result; it skips onPostExecute if the task was
 * cancelled after doInBackground finished but before this ran.
 */
package com.taltatra.cloudhealth.asynctask.task.base;

/**
 * 响应之后执行的方法
 * 
 */
final class PostExecuteRunnable implements Runnable {
	@SuppressWarnings("rawtypes")
	final RenhAsyncTask task;
	@SuppressWarnings("rawtypes")
	final Object result;
	@SuppressWarnings("rawtypes")
	PostExecuteRunnable(RenhAsyncTask task, Object result) {
		this.task = task;
		this.result = result;
	}
	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		if (!task.isCancel) {
			task.onPostExecute(result);
		}
	}
}
