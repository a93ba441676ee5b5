package com.taltatra.cloudhealth.asynctask.task.base;

/**
 * 线程池管理任务的基本任务单元
 * 
 * <p>
 * 所有向线程池提交的任务都必须实现此接口
 * 
 */
public interface RenhBaseTask {
	/**
	 * Invoked by the shared pool after the task is added with addNewTask.
	 */
	public boolean run();

	/**
	 * cancel the task to prevent from running this task
	 */
	public void cancel();

	/**
	 * check if this is being cancel
	 * 
	 * @return true if the task is being cancel
	 */
	public boolean isCancelled();
}
