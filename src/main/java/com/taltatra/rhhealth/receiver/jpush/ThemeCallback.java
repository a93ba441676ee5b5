/*
 * Finishes the type 3 path of MyReceiver: when the theme request succeeds it starts RHChatActivity
 * with the ThemeResult payload as message_consult_detail, and on failure it only logs.
 */
package com.taltatra.rhhealth.receiver.jpush;

import android.content.Intent;

import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

final class ThemeCallback extends ResponseCallbackImpl<ThemeResult> {
	final MyReceiver receiver;

	ThemeCallback(MyReceiver myReceiver) {
		super();
		receiver = myReceiver;
	}

	@Override
	public final void onFailed(Throwable throwable, int status) {
		YmLog.e("JPush", "onFailed");
	}

	@Override
	public final void onSuccess(ThemeResult result) {
		YmLog.e("JPush", "onSuccess");
		// The receiver's stored context is used because the reply arrives after onReceive has
		// returned, and NEW_TASK is needed since that context is not an activity's.
		Intent intent = new Intent(receiver.context, RHChatActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("message_consult_detail", result.getResult());
		receiver.context.startActivity(intent);
	}
}
