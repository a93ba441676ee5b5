/*
 * Forwards every call state change to the user's listener after updating the manager: ACCEPTED
 * cancels the timeout timer, and DISCONNNECTED also clears the current session so a new call can
 * start.
 */
package com.easemob.chat;

import com.easemob.util.EMLog;

final class CallStateListener implements EMCallStateChangeListener {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	CallStateListener(CallSessionManager callManager) {
		this.callManager = callManager;
	}

	@Override
	public final void onCallStateChanged(CallState callState,
			CallError callError) {
		EMLog.d(CallSessionManager.logTag,
				"onCallStateChanged with callState = " + callState
						+ " callError = " + callError);
		if (callState == CallState.ACCEPTED) {
			callManager.timeoutTimer.cancel();
		}

		if (callState == CallState.DISCONNNECTED) {
			// Clearing currentSession makes later notifyCallState calls from the ended session
			// no-ops.
			callManager.currentSession = null;
			callManager.timeoutTimer.cancel();
		}
		if (callManager.userCallListener != null) {
			callManager.userCallListener.onCallStateChanged(callState,
					callError);
		}
	}
}
