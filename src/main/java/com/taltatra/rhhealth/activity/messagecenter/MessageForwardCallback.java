/*
 * Handles the reply to a forward request for one message. On failure it only closes the progress
 * overlay. On response code 0 it sets the message's status to 1, refreshes the list adapter and
 * opens the target chosen by the forward object's code. Most codes start a screen directly, while
 * code 3 first fetches the topic through ThemeApi and hands the result to ThemeForwardCallback,
 * which opens the chat screen.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.content.Intent;
import android.net.Uri;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.plusservice.RHAppointmentOrderActivity;
import com.taltatra.rhhealth.model.message.Messages;
import com.taltatra.rhhealth.request.consultdetail.ThemeApi;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

// 消息转发
final class MessageForwardCallback extends ResponseCallbackImpl<BaseResponse> {
	
	  final ItemClickListener wrapper;
      final Messages message;
	MessageForwardCallback(ItemClickListener itemListener, Messages forwardMessage) {
		wrapper = itemListener;
	    message = forwardMessage;
	}

	@Override
	public final void onFailed(Throwable e, int errorCode) {
		YmProgressLoading.close();
		
	}
    
	@Override
	public final void onSuccess(BaseResponse response) {
		// Closed before the code is checked, so the overlay goes away even when the server rejects
		// the request.
		YmProgressLoading.close();
		if (response.getCode() == 0) {
			// The status change is shown at once through notifyDataSetChanged, before the target
			// screen opens.
			message.setStatus(1);
			wrapper.activity.adapter.notifyDataSetChanged();
			switch (message.getForwardObject().getC()) {
			case 1:// h5 内嵌页面
				Intent intent = new Intent(wrapper.activity, RHWebViewActivity.class);
				intent.putExtra("message_h5_inner", message.getForwardObject().getUrl());
				wrapper.activity.startActivity(intent);
				break;
			case 2:// h5 外链页面
				Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getForwardObject().getUrl()));
				wrapper.activity.startActivity(viewIntent);
				break;
			case 3:// 话题详情
				ThemeApi.getTheme(wrapper.activity, message.getForwardObject().getMid(), new ThemeForwardCallback(this));
				break;
			case 4:// 预约挂号详情
				RHMessageCenterActivity.startDetailActivity(wrapper.activity, "plusId", RHAppointmentOrderActivity.class,
						message.getForwardObject().getMid());
				break;
			// Code 5 takes the same path as code 4 and passes the forward object's mid as the
			// plusId extra.
			case 5:// 预约挂号详情
				RHMessageCenterActivity.startDetailActivity(wrapper.activity, "plusId", RHAppointmentOrderActivity.class,
						message.getForwardObject().getMid());
				break;
			case 6:// 健康计划
				RenhActivityManager.launch(wrapper.activity, RenhActivityManager.ActivityType.goto_Plan);
				break;
			case 7: //社区文章
				RHMessageCenterActivity.startDetailActivity(wrapper.activity, "id", SNSThemeActivity.class,
						message.getForwardObject().getMid());
				break;
			// Unknown codes keep the status change but open nothing.
			default:
				break;
			}
		}

	}
}
