/*
 * Mutable settings read by the pool and its workers; waitPeriod is the worker's Object.wait
 * timeout in milliseconds, and replayFailTask makes workers requeue tasks whose run returns false.
 */
package com.taltatra.cloudhealth.asynctask.threadpool;

public class ThreadPoolOptions {
	private int size;
	private int priority;
	private int waitPeriod;
	private boolean replayFailTask;
	
	public int getPriority() {
		return priority;
	}
	
	public int getSize() {
		return size;
	}
	public int getWaitPeriod() {
		return waitPeriod;
	}
	public boolean isReplayFailTask() {
		return replayFailTask;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	public void setReplayFailTask(boolean replayFailTask) {
		this.replayFailTask = replayFailTask;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public void setWaitPeriod(int waitPeriod) {
		this.waitPeriod = waitPeriod;
	}
	
	
	
}
