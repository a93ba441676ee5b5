/*
 * Gives each new thread a numbered name, counting up from 1.
 */
package com.taltatra.cloudhealth.sdk.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of RenhThreadPoolUtils.
 */
final class PoolThreadFactory implements ThreadFactory {
	/**
	 * Atomic, so threads created concurrently never share a number.
	 */
	private final AtomicInteger count = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable runnable) {
		return new Thread(runnable, "RenhThreadPool #" + count.getAndIncrement());
	}
}
