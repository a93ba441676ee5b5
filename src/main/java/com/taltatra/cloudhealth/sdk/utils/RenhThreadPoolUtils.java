/*
 * Runs tasks on one shared static ThreadPoolExecutor. The private constructor leaves the static
 * execute method as the only entry point.
 */
package com.taltatra.cloudhealth.sdk.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RenhThreadPoolUtils {

	private static int corePoolSize = 5;// 核心线程数
	private static int maximumPoolSize = 100;// 最大线程数
	private static int keepAliveTime = 10000;
	private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(
			10);// 阻塞队列
	private static ThreadFactory threadFactory = new PoolThreadFactory();
	/**
	 * Five core threads run tasks first, then up to 10 tasks wait in the queue, then threads grow
	 * toward 100. With 100 threads busy and the queue full, the default policy rejects a new task
	 * with RejectedExecutionException. Idle threads above the core count are kept for 10000
	 * seconds.
	 */
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
			corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS,
			workQueue, threadFactory);

	private RenhThreadPoolUtils() {

	}

	public static void execute(Runnable command) {
		executor.execute(command);
	}
}
