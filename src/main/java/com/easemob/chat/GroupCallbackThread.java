/*
 * Background thread that passes its callback to the group manager's executeWithCallback, so that
 * work runs off the caller's thread.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;

/**
 * Library internal use only
 * 
 */
final class GroupCallbackThread extends Thread {

	final EMGroupManager groupManager;

	private final EMCallBack callback;

	GroupCallbackThread(EMGroupManager groupManager, EMCallBack callback) {
		this.groupManager = groupManager;
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.groupManager.executeWithCallback(this.callback);

	}

}
