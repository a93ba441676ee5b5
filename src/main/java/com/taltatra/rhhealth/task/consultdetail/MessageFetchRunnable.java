/*
 * LoadImageTask runs this on a new thread so EMChatManager fetches the task's message again.
 */
package com.taltatra.rhhealth.task.consultdetail;

import com.easemob.chat.EMChatManager;

final class MessageFetchRunnable implements Runnable {
	final LoadImageTask task;

	MessageFetchRunnable(LoadImageTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		EMChatManager.getInstance().asyncFetchMessage(task.message);
	}


}
