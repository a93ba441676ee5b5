package com.easemob.chat;

/**
 * <p>
 * Thread for make an async video call
 * </p>
 * 
 */
final class VideoCallThread extends Thread {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	private final String		peerId;

	VideoCallThread(CallSessionManager callManager, String peerId) {
		this.callManager = callManager;
		this.peerId = peerId;
	}

	/**
	 * Runs startCall off the caller's thread. It waits on the manager's monitor while another
	 * synchronized call is running.
	 */
	@Override
	public final void run() {
		callManager.startCall(this.peerId, "video");
	}
}
