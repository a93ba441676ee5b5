package com.easemob.chat;

/**
 * <p>
 * Thread for ending an incoming call session
 * </p>
 * 
 */
final class SessionEndThread extends Thread {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	/**
	 * session to close
	 */
	private final IncomingCallSession	session;

	SessionEndThread(CallSessionManager callManager, IncomingCallSession session) {
		this.callManager = callManager;
		this.session = session;
	}

	@Override
	public final void run() {
		// A null session is ignored; endSession runs on this thread.
		if (this.session != null)
			this.session.endSession();
	}
}
