/*
 * Loops on a thread, taking tasks from the pool's shared queue under its monitor, running those
 * not cancelled while they are listed in the pool's running set, and optionally requeueing
 * failures.
 */
package com.taltatra.cloudhealth.asynctask.threadpool;

import com.taltatra.cloudhealth.asynctask.task.base.RenhBaseTask;

final class PoolWorker implements Runnable  {
	final TaltaTraBaseThreadPool pool;
	public boolean running;
	private RenhBaseTask currentTask;
	public boolean waiting;

	PoolWorker(TaltaTraBaseThreadPool pool) {
		this.pool = pool;
		this.running = false;
		this.currentTask = null;
		this.waiting = true;
	}

	@Override
	public final void run() {
		this.running = true;
		while (this.running) {
			this.waiting = true;
			synchronized (this.pool.taskQueue) {
				// Timed waits recheck the queue and the pause flag every wait period; an interrupt
				// is only printed and does not end the worker.
				while ((this.pool.taskQueue.isEmpty()) || (this.pool.paused)) {
					try {
						this.pool.taskQueue.wait(this.pool.options.getWaitPeriod());
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				this.waiting = false;
				this.currentTask = this.pool.taskQueue.removeLast();
			}
			if ((this.currentTask != null) && (!this.currentTask.isCancelled())) {
				synchronized (this.pool.runningTasks) {
					this.pool.runningTasks.add(this.currentTask);
				}
				try {
					boolean isSuccess = this.currentTask.run();
					synchronized (this.pool.runningTasks) {
						this.pool.runningTasks.remove(this.currentTask);
					}
					// When replay is on, a task whose run returns false goes back at the head, the
					// end opposite the tail that workers take from.
					if ((!isSuccess) && (pool.options.isReplayFailTask())) {
						synchronized (this.pool.taskQueue) {
							pool.taskQueue.addFirst(currentTask);
						}
					}
				} catch (Exception e) {
					// A thrown exception removes the task from the running set without replaying
					// it.
					synchronized (this.pool.runningTasks) {
						this.pool.runningTasks.remove(this.currentTask);
					}
					e.printStackTrace();
				}
			}

		}
	}
	
	
}
