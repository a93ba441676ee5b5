/*
 * Handles JPush broadcasts by action: registration, custom-message and connection events are only
 * logged, a received notification sends the new-message broadcast, and an opened notification
 * drives navigation. For an opened notification, onReceive parses the push extras into the type,
 * url, messageId, sessionId and entityId fields, asks MessageApi to mark entityId as read,
 * broadcasts a message-icon update, then either starts GuideActivity when the app is not running
 * or routes by type. The context field is stored on each onReceive so that startActivityWithExtra
 * and the asynchronous ThemeCallback can start activities later.
 */
package com.taltatra.rhhealth.receiver.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhActivityManager.ActivityType;
import com.taltatra.rhbase.util.JugeIsLaunch;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.activity.guidepager.GuideActivity;
import com.taltatra.rhhealth.activity.plusservice.RHAppointmentOrderActivity;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.taltatra.rhhealth.request.consultdetail.ThemeApi;
import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.utility.YmLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义JPush接收器
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Set at the start of onReceive and read by startActivityWithExtra and ThemeCallback; it is
	 * null until the first broadcast arrives.
	 */
	Context context;
	private Intent imMessageIntent = new Intent("not_im_new_message_broadcast_action_name");
	private Intent updateMessageIconIntent = new Intent("notify_update_message_icon_broadcast_action_name");
	Integer type = -1; //表示跳转类型
	String url = ""; //表示通知url
	Long messageId = -1L; //当type为3、4、5、7时使用的id
	String sessionId = "-1"; //推送附加数据中的sid
	Long entityId = -1L; //用于标记已读的消息id
	
	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			YmLog.e("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			YmLog.e("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			YmLog.e("JPush", "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			//收到通知后发送新消息广播
			context.sendBroadcast(imMessageIntent);
			
			YmLog.e("JPush",SPUtil.readUserId()+"");
		}  else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			//打开推送通知后，应用未运行时打开启动页面，否则按类型跳转
			String userInfo = bundle.getString(JPushInterface.EXTRA_EXTRA);
			try {
				// Keys are read in the order c, url, mid, sid, id, and the first missing or
				// mistyped key throws, so every field after it keeps its earlier value; for
				// example extras {"c":1} set type to 1, but getString("url") throws and url stays
				// "" on a new receiver.
				JSONObject jsonOject = new JSONObject(userInfo);
				type = jsonOject.getInt("c");
				url = jsonOject.getString("url");
				messageId = jsonOject.getLong("mid");
				sessionId = jsonOject.getString("sid");
				entityId = jsonOject.getLong("id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
			// Marking as read and the icon broadcast run before any navigation, even when parsing
			// failed, in which case entityId is still -1 on a new receiver.
			MessageApi.isRead(context, entityId, new IsReadCallback(this));
			context.sendBroadcast(updateMessageIconIntent);
			
			
			// When the app's process is not running, the launch flag is cleared and GuideActivity
			// gets isLogin -1 plus the whole original extras bundle under EXTRA_EXTRA, so the push
			// data is handed to that screen instead of being routed here.
			if(!JugeIsLaunch.isRunning(context, context.getPackageName())){
				SPUtil.saveIsLaunch(false);
				Intent guideIntent = new Intent(context, GuideActivity.class);
				guideIntent.putExtra("isLogin", -1);
				guideIntent.putExtra(JPushInterface.EXTRA_EXTRA, bundle);
				// NEW_TASK is required because startActivity is called from a receiver context
				// rather than an activity; every launch in this class uses the same flags.
				guideIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(guideIntent);
			}else{
				// type comes from key c; any value outside 1 to 7, including the default -1,
				// starts nothing.
				switch (type) {
				case 1:
					// Type 1 opens url in the in-app web view screen under the extra
					// message_h5_inner.
					Intent webIntent = new Intent(context,RHWebViewActivity.class);
					webIntent.putExtra("message_h5_inner",url);
					webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(webIntent);
					break;
				case 2:
					// Type 2 lets the system choose an app for url through ACTION_VIEW.
					Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(viewIntent);
					break;
				case 3:
					// Type 3 fetches the theme for messageId asynchronously, and ThemeCallback
					// opens the chat screen only after the reply succeeds.
					ThemeApi.getTheme(context, messageId, new ThemeCallback(this));
					break;
				case 4:
					// Types 4 and 5 both open the appointment order screen with messageId passed
					// as plusId.
					startActivityWithExtra("plusId", RHAppointmentOrderActivity.class, messageId);
					break;
				case 5:
					startActivityWithExtra("plusId", RHAppointmentOrderActivity.class, messageId);
					break;
				case 6:
					// Type 6 ignores the parsed ids and leaves the launch to RenhActivityManager.
					RenhActivityManager.launch(context, ActivityType.goto_Plan);
					break;
				case 7:
					startActivityWithExtra("id", SNSThemeActivity.class, messageId);
					break;
				}
			}
		
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			StringBuilder showMsg = new StringBuilder();
			showMsg.append("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA) + "");
		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			YmLog.e("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			YmLog.e("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Starts clazz from the stored context with value under key and the same new-task flags;
	 * context must already have been set by onReceive.
	 */
	private void startActivityWithExtra(String key,Class<?> clazz,Long value){
		Intent startIntent = new Intent(context, clazz);
		startIntent.putExtra(key, value);
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(startIntent);
	}
}
