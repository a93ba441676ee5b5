package com.taltatra.cloudhealth.asynctask.threadpool;

import com.taltatra.cloudhealth.asynctask.task.base.RenhBaseTask;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Fixed set of PoolWorker threads sharing one task queue. New tasks go to the head and workers
 * take from the tail, so tasks run in the order they were added.
 */
public class TaltaTraBaseThreadPool {
	/**
	 * Guarded by its own monitor: every access synchronizes on taskQueue, which is also what
	 * notifyAll wakes.
	 */
	final LinkedList<RenhBaseTask> taskQueue = new LinkedList<RenhBaseTask>();
	final List<RenhBaseTask> runningTasks = new ArrayList<RenhBaseTask>();
	final ThreadPoolOptions options;
	/**
	 * volatile so a change is seen by the worker threads without taking the queue lock.
	 */
	volatile boolean paused = false;

	public TaltaTraBaseThreadPool(ThreadPoolOptions options) {
		this.options = options;
		for (int i = 0; i < options.getSize(); i++) {
			Thread thread = new Thread(new PoolWorker(this), "TaltaTraPool-" + i);
			thread.setPriority(options.getPriority());
			// Daemon threads do not keep the process's JVM alive.
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void addNewTask(RenhBaseTask task) {
		synchronized (taskQueue) {
			taskQueue.addFirst(task);
			taskQueue.notifyAll();
		}
	}

	public void removeTask(RenhBaseTask task) {
		synchronized (taskQueue) {
			// Removes a task only while it is still queued. A task already taken from the queue is
			// unaffected.
			taskQueue.remove(task);
		}
	}
}
