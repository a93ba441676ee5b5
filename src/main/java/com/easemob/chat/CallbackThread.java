/*
 * Background thread that dispatches its stored code through the task dispatcher and then reports
 * success to the callback, if one was given.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;

/**
 * Library internal use only
 * 
 */
final class CallbackThread extends Thread
{
	final TaskDispatcher manager;
	private final int code;
	private final EMCallBack callback;

	CallbackThread(TaskDispatcher manager, int code, EMCallBack callback)
	{
		this.manager = manager;
		this.code = code;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		this.manager.dispatch(this.code);
		if (this.callback != null)
		  this.callback.onSuccess();
	}
}
