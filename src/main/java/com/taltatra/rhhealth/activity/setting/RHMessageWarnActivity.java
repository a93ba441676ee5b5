/*
 * Manages three notification switches: receiving new messages, sound and vibration. Each switch is
 * drawn as an open/close image pair, and onCreate sets every pair from the values stored through
 * SPUtil; the sound and vibrate rows and the two option rows are hidden while messages are off. A
 * sound or vibrate click flips the stored value, mirrors it into LoginUserManager, redraws the
 * pair and calls applyNotificationSettings. That method copies the user manager's values into the
 * push notification builder, HXPreferenceUtils and the chat options. The receive switch goes
 * through a server call instead.
 */
package com.taltatra.rhhealth.activity.setting;

import android.app.Notification;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.setting.SettingApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.SPUtil;
import com.taltatra.rhhealth.util.consultdetail.HXPreferenceUtils;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

/**
 * 消息提醒
 *
 */
public class RHMessageWarnActivity extends BaseActivity implements View.OnClickListener{
	private MyApplication app;
	@From(R.id.topbar)
	private RHTopbar topbar;
	@From(R.id.ll_receive_new_message)
	private LinearLayout ll_receive_new_message;
	@From(R.id.img_receive_new_message_open)
	ImageView img_receive_new_message_open;
	@From(R.id.img_receive_new_message_close)
	ImageView img_receive_new_message_close;
	
	/**
	 * These extra option rows are visible only while receiving messages is allowed.
	 */
	@From(R.id.llMessageOptionA)
	LinearLayout ll2;
	@From(R.id.llMessageOptionB)
	LinearLayout ll3;
	
	@From(R.id.ll_inform_voice) 
	LinearLayout ll_inform_voice;
	@From(R.id.img_inform_voice_open) 
	private ImageView img_inform_voice_open;
	@From(R.id.img_inform_voice_close) 
	private ImageView img_inform_voice_close;
	@From(R.id.ll_inform_Shock)
	LinearLayout ll_inform_Shock;
	@From(R.id.img_inform_Shock_open) 
	private ImageView img_inform_Shock_open;
	@From(R.id.img_inform_Shock_close) 
	private ImageView img_inform_Shock_close;
	
	LoginUserManager userManager;
	/**
	 * Changed in place by applyNotificationSettings and then set back on the chat manager.
	 */
	EMChatOptions chatOptions;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhmessagewarnactivity);
		app = MyApplication.getInstance();
		app.addActivity(this);
		Injector.inject(this);
		topbar.setTitle("消息提醒");
		userManager = LoginUserManager.getInstance();
		
		// The receive flag for the display comes from SPUtil here, while onClick decides the
		// toggle from userManager.isReceiveMessage.
		if(SPUtil.readIsAllowMessage())
		{
			ll2.setVisibility(View.VISIBLE);
			ll3.setVisibility(View.VISIBLE);
			
			ll_inform_voice.setVisibility(View.VISIBLE);
			ll_inform_Shock.setVisibility(View.VISIBLE);
			
			img_receive_new_message_open.setVisibility(View.VISIBLE);
			img_receive_new_message_close.setVisibility(View.GONE);
		}
		else
		{
			ll2.setVisibility(View.GONE);
			ll3.setVisibility(View.GONE);
			
			ll_inform_voice.setVisibility(View.GONE);
			ll_inform_Shock.setVisibility(View.GONE);
			
			img_receive_new_message_open.setVisibility(View.GONE);
			img_receive_new_message_close.setVisibility(View.VISIBLE);
		}
		
		if (SPUtil.readIsVoice()) {
			img_inform_voice_open.setVisibility(View.VISIBLE);
			img_inform_voice_close.setVisibility(View.GONE);
		}
		else
		{
			img_inform_voice_open.setVisibility(View.GONE);
			img_inform_voice_close.setVisibility(View.VISIBLE);
		}
		if (SPUtil.readIsShock()) {
			img_inform_Shock_open.setVisibility(View.VISIBLE);
			img_inform_Shock_close.setVisibility(View.GONE);
		}
		else
		{
			img_inform_Shock_open.setVisibility(View.GONE);
			img_inform_Shock_close.setVisibility(View.VISIBLE);
		}
		ll_receive_new_message.setOnClickListener(this);
		ll_inform_voice.setOnClickListener(this);
		ll_inform_Shock.setOnClickListener(this);
		
        // Must be set before applyNotificationSettings runs, which happens only from clicks after
        // onCreate.
        chatOptions = EMChatManager.getInstance().getChatOptions();
	}
	/**
	 * 设置推送样式 
	 */
	private void applyNotificationSettings() {
		// Notifications cancel themselves when tapped and always use the default lights. Vibrate
		// and sound are OR-ed in from the user manager, so with sound on and vibrate off the
		// defaults are DEFAULT_LIGHTS | DEFAULT_SOUND. The same two flags then go to the chat
		// preferences and chat options, so callers must update userManager first.
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
		builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
		if (userManager.isShock()) {
			
			builder.notificationDefaults |= Notification.DEFAULT_VIBRATE;
		}
		if (userManager.isVoice()) {
			
			builder.notificationDefaults |= Notification.DEFAULT_SOUND;
		}
		JPushInterface.setDefaultPushNotificationBuilder(builder);
		
        HXPreferenceUtils.getInstance().setSettingMsgSound(userManager.isVoice());
        HXPreferenceUtils.getInstance().setSettingMsgVibrate(userManager.isShock());
        
        chatOptions.setNoticeBySound(userManager.isVoice());
        chatOptions.setNoticedByVibrate(userManager.isShock());
        EMChatManager.getInstance().setChatOptions(chatOptions);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_receive_new_message:
			// Sends the requested receive state together with the current vibrate and sound values
			// from SPUtil; nothing on screen changes in this method.
			if (userManager.isReceiveMessage())
				SettingApi.setIsReceiveMessage(this, false, SPUtil.readIsShock(), SPUtil.readIsVoice(), new MessageWarnOffCallback(this));
			else
				SettingApi.setIsReceiveMessage(this, true, SPUtil.readIsShock(), SPUtil.readIsVoice(), new MessageWarnOnCallback(this));
			break;
		case R.id.ll_inform_voice:
			// Reads the current value from SPUtil and writes the opposite to both userManager and
			// SPUtil, keeping them in step before applyNotificationSettings reads userManager.
			if (SPUtil.readIsVoice()) {
				userManager.setVoice(false);
				SPUtil.saveIsVoice(false);
				img_inform_voice_open.setVisibility(View.GONE);
				img_inform_voice_close.setVisibility(View.VISIBLE);
			}
			else
			{
				userManager.setVoice(true);
				SPUtil.saveIsVoice(true);
				img_inform_voice_open.setVisibility(View.VISIBLE);
				img_inform_voice_close.setVisibility(View.GONE);
			}
			applyNotificationSettings();
			break;
		case R.id.ll_inform_Shock:
			// Same flip as the sound row, applied to vibration.
			if (SPUtil.readIsShock()) {
				userManager.setShock(false);
				SPUtil.saveIsShock(false);
				img_inform_Shock_open.setVisibility(View.GONE);
				img_inform_Shock_close.setVisibility(View.VISIBLE);
			}
			else
			{
				userManager.setShock(true);
				SPUtil.saveIsShock(true);
				img_inform_Shock_open.setVisibility(View.VISIBLE);
				img_inform_Shock_close.setVisibility(View.GONE);
			}
			applyNotificationSettings();
			
			break;

		default:
			break;
		}
	}
}
