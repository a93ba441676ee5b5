/*
 * Receives the reply to the MessageApi.isRead request that MyReceiver sends when a notification is
 * opened; neither handler starts a screen or writes a field here.
 */
package com.taltatra.rhhealth.receiver.jpush;

import com.taltatra.rhbase.BaseResponse;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class IsReadCallback extends ResponseCallbackImpl<BaseResponse> {
	final MyReceiver receiver;

	IsReadCallback(MyReceiver myReceiver) {
		super();
		receiver = myReceiver;
	}

	@Override
	public final void onFailed(Throwable throwable, int status) {

	}

	@Override
	public final void onSuccess(BaseResponse response) {
		response.getCode();
	}

}
