/*
 * Builds pools, falling back on one shared default options object (size 1, priority 5, wait period
 * 100, no replay) whenever given null.
 */
package com.taltatra.cloudhealth.asynctask.threadpool;

public class TaltaTraThreadPoolFactory {
	
	private static final ThreadPoolOptions defaultOptions = new ThreadPoolOptions();
	static {
		defaultOptions.setPriority(5);
		defaultOptions.setSize(1);
		defaultOptions.setWaitPeriod(100);
		defaultOptions.setReplayFailTask(false);
	}
	
	public static TaltaTraBaseThreadPool create(ThreadPoolOptions options) {
		ThreadPoolOptions so = options == null ? defaultOptions : options;
		return new TaltaTraBaseThreadPool(so);
	}
	
}
