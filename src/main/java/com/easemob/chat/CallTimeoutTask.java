/*
 * Timer task that startCall schedules 50 seconds after placing a call; it times out the current
 * session unless that session is already accepted or disconnected.
 */
package com.easemob.chat;

import com.easemob.chat.EMCallStateChangeListener.CallState;

import java.util.TimerTask;

final class CallTimeoutTask extends TimerTask {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	CallTimeoutTask(CallSessionManager callManager) {
		this.callManager = callManager;
	}

	@Override
	public final void run() {
		if (callManager.currentSession != null) {
			CallState callState = callManager.currentSession.getCallState();
			if (callState != CallState.ACCEPTED
					&& callState != CallState.DISCONNNECTED) {
				callManager.currentSession.onTimeout();
			}
		}
	}
}
