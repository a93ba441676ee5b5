// Stand-in for the IM SDK's com.easemob.chat.TaskDispatcher: runs the SDK task a code names (CallbackThread calls it).
package com.easemob.chat;

interface TaskDispatcher {
	void dispatch(int code);
}
