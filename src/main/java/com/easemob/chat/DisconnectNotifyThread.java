package com.easemob.chat;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;

/**
 * <p>
 * Thread for notify disconnected to ui
 * </p>
 * 
 */
final class DisconnectNotifyThread extends Thread {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager	callManager;

	DisconnectNotifyThread(CallSessionManager callManager) {
		this.callManager = callManager;
	}

	@Override
	public final void run() {
		// Goes through callStateListener, so currentSession is cleared and the timer cancelled
		// before the user listener hears DISCONNECTED.
		callManager.callStateListener.onCallStateChanged(
				CallState.DISCONNNECTED, CallError.ERROR_NONE);
	}
}
