package com.easemob.chat;

/**
 * <p>
 * Thread for hanging up the current call session
 * </p>
 * 
 */
final class HangupThread extends Thread {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	HangupThread(CallSessionManager callManager) {
		this.callManager = callManager;
	}

	@Override
	public final void run() {
		// Does nothing when no call is current.
		if (this.callManager.currentSession != null)
			this.callManager.currentSession.hangup();
	}
}
