/*
 * Full-screen alarm reminder. It is launched with a serialized RenhBeanRemind under the extra key
 * "remind". It shows the reminder's time and a type-specific message, wakes the device over the
 * lock screen, loops the default alarm sound and queues a delayed handler message. The activity
 * itself is handed to the close-button listener and to the handler. The player is stopped and
 * released on pause, and the wake lock taken in onCreate is released only in onDestroy, so those
 * two calls must stay paired.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;

import java.io.IOException;
import java.util.HashMap;

public class RenhRemindShowActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_show_activity);
		
		Window win = getWindow();
		// Lets the window appear above the keyguard and dismiss it, then turns the screen on and
		// keeps it lit while shown.
		win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		findViewById(R.id.remind_ok).setOnClickListener(new ShowCloseClickListener(this));
		
		texts.put("起床提醒", "该起床了，起床后饮一杯温水可以让精神焕发");
		texts.put("入睡提醒", "该上床睡觉了，保证充足的睡眠时间可以让您事半功倍");
		texts.put("服药提醒", "该吃药了，按时服药保证您快快健康噢");
		texts.put("测量提醒", "请记得完成健康数据测量喔");
		texts.put("运动提醒", " 快出去动动吧");
		
		clockTimeView = (TextView) findViewById(R.id.clock_time);
		remindTextView = (TextView) findViewById(R.id.remind_text);
		
		remind = (RenhBeanRemind) this.getIntent().getSerializableExtra("remind");
		
		clockTimeView.setText(remind.time);
		// The message is looked up by remind.type among the five keys above; an unmatched type
		// gives null, which string concatenation prints as the text null before remind_name.
		remindTextView.setText(texts.get(remind.type) + remind.remind_name);
		
		handler = new ShowRefreshHandler(this);
		// 点亮屏幕
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "SimpleTimer");
		wakeLock.acquire();
		
		stopPlayer();
		
		// 播放机身自带的闹钟铃声
		Uri uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM);
		// If no alarm ringtone is set, player stays null, so the sound block is skipped and
		// stopPlayer has nothing to do.
		player = uri != null ? MediaPlayer.create(this, uri) : null;
		if (player != null)
		{
			player.setLooping(true); // 循环
			
			try
			{
				player.prepare();
			}
			catch (IllegalStateException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			player.start();
		}
		
		// 45秒后向handler发送消息
		handler.sendEmptyMessageDelayed(1000, 45000);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		wakeLock.release();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Does not call super and reports every key as unhandled, so Activity's default key
		// handling does not run here.
		return false;
	}
	
	/**
	 * Stops and releases the player, then nulls it so that later calls, such as the one from
	 * onPause, do nothing.
	 */
	final void stopPlayer()
	{
		if (player != null)
		{
			player.stop();
			player.release();
			player = null;
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		stopPlayer();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	PowerManager.WakeLock wakeLock;
	
	TextView clockTimeView;
	TextView remindTextView;
	RenhBeanRemind remind;
	Handler handler;
	MediaPlayer player;
	HashMap<String, String> texts = new HashMap<String, String>();
	
	public static void launch(Context context, RenhBeanRemind remind)
	{
		Intent intent = new Intent(context, RenhRemindShowActivity.class);
		intent.putExtra("remind", remind);
		context.startActivity(intent);
	}
}
