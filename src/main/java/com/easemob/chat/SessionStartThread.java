package com.easemob.chat;

/**
 * <p>
 * Thread for starting an incoming call session
 * </p>
 * 
 */
final class SessionStartThread extends Thread {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	/**
	 * session to establish
	 */
	private final IncomingCallSession	session;

	SessionStartThread(CallSessionManager callManager, IncomingCallSession session) {
		this.callManager = callManager;
		this.session = session;
	}

	@Override
	public final void run() {
		// A null session is ignored; startSession runs on this thread.
		if (this.session != null)
			this.session.startSession();
	}
}
