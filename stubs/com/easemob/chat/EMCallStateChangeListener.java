// Stand-in for the IM SDK's com.easemob.chat.EMCallStateChangeListener: told of a voice/video call's state (calls are no job of the app).
package com.easemob.chat;

public interface EMCallStateChangeListener {
	enum CallState {
		IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNNECTED
	}

	enum CallError {
		ERROR_NONE, ERROR_NORESPONSE, ERROR_TRANSPORT, REJECTED, ERROR_BUSY
	}

	void onCallStateChanged(CallState callState, CallError error);
}
