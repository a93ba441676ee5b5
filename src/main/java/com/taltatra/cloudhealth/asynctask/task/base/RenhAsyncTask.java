/*
 * Generic background task on the shared pool: execute calls onPreExecute on the caller's thread
 * and queues the task, and run calls doInBackground on a worker thread. Results and progress reach
 * the main thread through PostExecuteRunnable and ProgressUpdateRunnable, and isCancel gates each
 * stage.
 */
package com.taltatra.cloudhealth.asynctask.task.base;

import android.os.Handler;
import android.os.Looper;

/**
 * 简单的异步任务结构，在线程池中执行后台操作，并在主线程中回调结果。
 * 
 * @param <Progress>
 *            进度消息的数据类型
 * @param <Result>
 *            返回数据的类型
 */
public abstract class RenhAsyncTask<Progress, Result> extends RenhBaseTaskImpl {

	/*******************
	 * 执行请求的过程
	 *******************/
	/**
	 * 在子线程中执行请求操作
	 * 
	 * @return
	 */
	protected abstract Result doInBackground();

	/*******************
	 * 执行请求前，预执行的方法操作。可用于检测网络连通性，参数的初始化等一系列操作
	 *******************/
	/**
	 * 执行内部方法
	 */
	public final void execute() {
		// 开启前预处理
		onPreExecute();
		// Queued unconditionally; only isCancel, checked in run, skips doInBackground.
		mThreadPool.addNewTask(this);
	}

	/*******************
	 * 获得值后，在主线程中执行的操作
	 *******************/

	/**
	 * 由子线程返回的数据的处理方法。
	 * 
	 * @param result
	 */
	protected void onPostExecute(Result result) {
		// Marks the task finished, so publishProgress calls made after delivery are dropped.
		this.isCancel = true;
	}

	/*******************
	 * 子过程进行中的调用外部方法
	 *******************/

	/**
	 * 任意值进行主线程显示的方法
	 * 
	 * @param values
	 *            进度型显示参数
	 */
	protected final void publishProgress(Progress... values) {

		if (!isCancel) {
			runOnMainThread(new ProgressUpdateRunnable(this, values));
		}
	}

	/**
	 * 调用progress参数后执行的动作
	 * 
	 * @param values
	 */
	protected void onProgressUpdate(Progress... values) {

	}

	/*** 子线程开启运行时的动作 */
	@Override
	public boolean run() {
		boolean result = true;

		if (!isCancel) {
			final Result doResult = doInBackground();

			runOnMainThread(new PostExecuteRunnable(this, doResult));
		} else {
			// A task cancelled before it started returns false and never posts a result.
			result = false;
		}
		return result;
	}

	/**
	 * 子线程开启任务前预处理任务
	 */
	protected void onPreExecute() {
	}

	private Handler mainHandler = new Handler(Looper.getMainLooper());

	private void runOnMainThread(Runnable runnable) {
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			mainHandler.post(runnable);
		} else {
			runnable.run();
		}
	}
}
