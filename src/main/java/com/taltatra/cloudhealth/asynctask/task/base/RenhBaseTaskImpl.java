/*
 * Base for pool tasks: every subclass shares one static thread pool, and cancel both sets the
 * public isCancel flag and removes the task from that pool.
 */
package com.taltatra.cloudhealth.asynctask.task.base;

import com.taltatra.cloudhealth.asynctask.threadpool.TaltaTraBaseThreadPool;
import com.taltatra.cloudhealth.asynctask.threadpool.TaltaTraThreadPoolFactory;
import com.taltatra.cloudhealth.asynctask.threadpool.ThreadPoolOptions;

/**
 * 线程池任务的基类，子类必须实现run方法
 */
public abstract class RenhBaseTaskImpl implements RenhBaseTask {

	/** 当前的线程池 */
	public final static TaltaTraBaseThreadPool mThreadPool;
	/** 静态初始化公共的线程池属性 */
	static {
		// Built once when the class loads: priority NORM_PRIORITY + 1, i.e. 6, size 20, wait
		// period 1000, and failed tasks not replayed.
		ThreadPoolOptions poolOption = new ThreadPoolOptions();
		poolOption.setPriority(Thread.NORM_PRIORITY + 1);
		poolOption.setSize(20);
		poolOption.setWaitPeriod(1000);
		poolOption.setReplayFailTask(false);
		mThreadPool = TaltaTraThreadPoolFactory.create(poolOption);
	}

	public boolean isCancel = false;

	@Override
	public void cancel() {
		isCancel = true;

		if (mThreadPool != null) {
			mThreadPool.removeTask(this);
		}
	}

	@Override
	public boolean isCancelled() {
		return isCancel;
	}
}
