/*
 * Second step of forwarding a message to a topic. It receives the ThemeApi result and opens the
 * chat screen through RHMessageCenterActivity.startChatActivity only when that result holds a
 * non-null topic; failures and empty results are only logged.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

//话题详情
final class ThemeForwardCallback extends ResponseCallbackImpl<ThemeResult> {
	
	final MessageForwardCallback parent;

	ThemeForwardCallback(MessageForwardCallback parentCallback) {
		parent = parentCallback;
	}

	@Override
	public final void onFailed(Throwable e, int errorCode) {
		YmLog.e(parent.wrapper.activity.tag, "onFailed");
		
	}

	@Override
	public final void onSuccess(ThemeResult themeResult) {
		YmLog.e(parent.wrapper.activity.tag, "onSuccess");
		if(themeResult.getResult() != null){
			RHMessageCenterActivity.startChatActivity(parent.wrapper.activity, themeResult);
		} 
	}
	
}
