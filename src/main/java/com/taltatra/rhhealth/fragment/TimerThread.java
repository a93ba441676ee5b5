package com.taltatra.rhhealth.fragment;

/**
 * Wakes the advert timer task again once the home page is back: onResume clears timeFlag, and
 * within one poll this thread lets the paused task run on.
 */
final class TimerThread extends Thread {
	final HomeFragment fragment;
	private final HomeFragment.ImageTimerTask task;

	TimerThread(HomeFragment fragment) {
		this.fragment = fragment;
		this.task = fragment.timeTaks;
		setDaemon(true);
	}

	@Override
	public void run() {
		// The thread belongs to one view of the fragment: it ends when a new view brings a new task
		// or the fragment leaves its activity.
		while (fragment.timeTaks == task && fragment.getActivity() != null) {
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				return;
			}
			synchronized (task) {
				if (!fragment.timeFlag) {
					task.timeCondition = true;
					task.notifyAll();
				}
			}
			fragment.timeFlag = true;
		}
	}
}
