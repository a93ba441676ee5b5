/*
 * Hosts the four-tab main screen shown after login. onCreate marks the user as logged in and may
 * act on a push notification that opened the app. It covers the content with a loading overlay
 * until MainMessageHandler removes it, registers helper objects with RenhActivityManager, logs
 * into chat with the stored IM credentials and registers MessageReceiver. Tabs are switched by
 * hiding all four fragments and showing one in a new transaction, and Back twice within five
 * seconds clears the launch flag, logs out and closes the app.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EasyUtils;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhActivityManager.ActivityType;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.BaseFragmentActivity;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.plusservice.RHAppointmentOrderActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.NetworkUtils;
import com.taltatra.rhhealth.request.consultdetail.ThemeApi;
import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.utility.YmLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RHMainActivity1 extends BaseFragmentActivity implements View.OnClickListener{
    
	/**
	 * Tab fragments in button order: 0 health expert, 1 package, 2 my table, 3 message center. The
	 * array is null until initFragment runs at the end of onCreate, and onClick depends on all
	 * four being found.
	 */
	Fragment []fragments;
	FragmentManager fragmentManager ;
	FragmentTransaction fragmentTransaction ;
	private RadioButton tabButton1;
	private RadioButton tabButton2;
	private RadioButton tabButton3;
	private RadioButton tabButton4;
	LinearLayout mainContent;
	MyApplication app;
	private MessageReceiver messageReceiver;
	FrameLayout overlayContainer;
	String imUserName ;
	String imPassword;
	
	View loadingOverlay;
	CustomDialog dialog;
	private int loginFlag=0;//初始化login状态
	
	/**
	 * Shares mainContent, overlayContainer and loadingOverlay with MainMessageHandler, so those
	 * fields must be set before message 100 is handled.
	 */
	Handler  handler = new MainMessageHandler(this);
	final Intent newMessageIntent = new Intent("im_new_message_broadcast_action_name");
	
	/**
	 * Waits 200 ms and then sends message 100, the only what value MainMessageHandler acts on;
	 * onCreate calls this just after the overlay is added.
	 */
	public void checkIfAnimationDone() {
		handler.postDelayed(new Runnable() {
			public void run() {
				handler.sendEmptyMessage(100);
			}
		}, 200);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LoginUserManager.getInstance().setLogin(true);
		LoginUserManager.getInstance().initRHUser();
		setContentView(R.layout.activity_main1);
		app = MyApplication.getInstance();
		app.addActivity(this);
		
		// The isLogin extra defaults to 0. Push handling runs only for -1 and only while SPUtil's
		// launch flag is false, and it sets that flag at once, so it runs once until the Back exit
		// in onKeyDown resets the flag.
		loginFlag=getIntent().getIntExtra("isLogin", 0);
		new StringBuilder("islogin1:").append(loginFlag);
		if(SPUtil.readIsLaunch()==false&&loginFlag==-1){
			
			YmLog.e(getClass().getSimpleName()+"177", getIntent().getStringExtra("groupId"));
			SPUtil.saveIsLaunch(true);
		// An empty or missing groupId selects the JPush extras path; a groupId opens
		// RHChatActivity with it instead.
		if(TextUtils.isEmpty(getIntent().getStringExtra("groupId"))){
			// The JPush extras bundle holds a JSON string under EXTRA_EXTRA.
			String bundleStr = getIntent().getBundleExtra(JPushInterface.EXTRA_EXTRA).getString(JPushInterface.EXTRA_EXTRA);
			JSONObject bundleJSON;
			// Keys are read in the order c, url, mid, sid, id, and on JSONException the fields not
			// yet read keep their defaults. For example, without c nothing is read, pushType stays
			// -1 and the switch below matches no case.
			try {
				bundleJSON = new JSONObject(bundleStr);
				pushType = bundleJSON.getInt("c");
				pushUrl = bundleJSON.getString("url");
				pushMid= bundleJSON.getLong("mid");
				pushSid = bundleJSON.getString("sid");
				pushId = bundleJSON.getLong("id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The read mark is sent with pushId before any dispatch, whatever pushType turns out
			// to be.
			MessageApi.isRead(this,pushId, new MessageReadCallback(this));
			// Cases 1 and 2 use pushUrl; case 3 fetches the theme for pushMid and opens chat in
			// ThemeResponseCallback; cases 4, 5 and 7 pass pushMid as an extra; case 6 opens the
			// plan page through the SDK.
			switch(pushType){
				case 1:	//点击跳转到网页
				{
					Intent intent = new Intent(this, RHWebViewActivity.class);
					intent.putExtra("message_h5_inner", pushUrl);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
					break;
				case 2:	//跳转至浏览器html
				{
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushUrl));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
					break;
				case 3: //问病组聊天详情页
					ThemeApi.getTheme(this, pushMid, new ThemeResponseCallback(this));
				    break;	
				 case 4: //健康加微语音预约
					 launchWithLongExtra("plusId", RHAppointmentOrderActivity.class, pushMid);
					 break;
		         case 5://健康加微图文预约 
		        	 launchWithLongExtra("plusId", RHAppointmentOrderActivity.class, pushMid);
		        	 break;
		         case 6://健康计划 跳转页面
		        	 RenhActivityManager.launch(this, ActivityType.goto_Plan);
		        	 break;
		         case 7://社区帖子详情
		        	 launchWithLongExtra("id", SNSThemeActivity.class, pushMid);
		        	 break;

					}
				}else{
				    //跳到聊天页面
					Intent intent=new Intent(this,RHChatActivity.class);
					intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
					startActivity(intent);
				}
		
				}
		mainContent = (LinearLayout)findViewById(R.id.rh_main_content);
		overlayContainer = (FrameLayout)findViewById(R.id.rh_main_overlay_frame);
		// The overlay sits on top of the content until MainMessageHandler removes this same view
		// instance.
		loadingOverlay = inflater.inflate(R.layout.loading_animation_layout, null);
		overlayContainer.addView(loadingOverlay);
		
		this.checkIfAnimationDone();
		//设置SNS回调
		RenhActivityManager.setRHSNSController(new SnsInterfaceImpl(this));
		
		//设置WebView回调
		RenhActivityManager.setWebViewController(new WebViewInterfaceImpl(this));
		
		//设置登录回调；
		RenhActivityManager.setRHLoginController(new LoginCallback(this));
		
		// SnsInterfaceImpl and WebViewInterfaceImpl, registered above, start their screens through
		// this activity.
		RenhActivityManager.setRHPageController(new PageLauncher(this));
		try {
			SPUtil.saveCurrentVersions(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		MyApplication.updateType = SPUtil.readUpdateType();
		dialog = new CustomDialog(this);
		imUserName = LoginUserManager.getInstance().getHxImUName();
		imPassword = LoginUserManager.getInstance().getHxImPwd();
		//极光推送使用：设置别名和标签
		MyApplication.getInstance().setAliasAndTags("p"+LoginUserManager.getInstance().getToken().replaceAll("-", ""));
			
		if(NetworkUtils.isConnected()){
			// When online but missing either IM value, the screen starts RHUserLoginActivity and
			// finishes, though the rest of onCreate still runs. When offline, neither branch runs
			// and the chat login is skipped.
			if(TextUtils.isEmpty(imUserName) || TextUtils.isEmpty(imPassword)){ 
				Intent intent = new Intent(RHMainActivity1.this,RHUserLoginActivity.class);
				startActivity(intent);
				finish();
			}else{
				EMChatManager.getInstance().login(imUserName,imPassword,new ChatLoginCallback(this));
			}
		}

		messageReceiver = new MessageReceiver(this);
		IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		// Priority 3 places this receiver among others for the chat service's broadcast; it is
		// unregistered in onDestroy.
		intentFilter.setPriority(3);
		registerReceiver(messageReceiver, intentFilter);	
			
		RenhActivityManager.getRHCallBackController().CallBack(1);
		// Runs last, so fragments and the tab listeners are set only after everything above.
		initFragment();
	}
    private void launchWithLongExtra(String extraKey, Class<?> cls, Long extraValue){
		Intent intent = new Intent(RHMainActivity1.this, cls);
		intent.putExtra(extraKey, extraValue);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);	
	}
	public void initFragment(){
		fragments = new Fragment[4];
		fragmentManager = getSupportFragmentManager();
		fragments[0] = fragmentManager.findFragmentById(R.id.healthexperttabfragment);
		fragments[1]= fragmentManager.findFragmentById(R.id.packagetabfragment);
		fragments[2] = fragmentManager.findFragmentById(R.id.mytablefragment);
		fragments[3] = fragmentManager.findFragmentById(R.id.messagetabfragment);
		// Hides all four fragments and shows index 0 in one commit, matching tab button 1 being
		// selected below.
		fragmentTransaction = 
				fragmentManager.beginTransaction()
		       .hide(fragments[0])
		       .hide(fragments[1])
		       .hide(fragments[2])
		       .hide(fragments[3]);
		        fragmentTransaction.show(fragments[0]).commit();
		
		findViewById(R.id.rhmain_main_tab_view);
		tabButton1 = (RadioButton) findViewById(R.id.rhmain_rb_healthexpert);
		tabButton2 = (RadioButton) findViewById(R.id.rhmain_rb_package);
		tabButton3 = (RadioButton) findViewById(R.id.rhmain_rb_mytable);
		tabButton4 = (RadioButton) findViewById(R.id.rhmain_rb_messagecenter);
		tabButton1.setOnClickListener(this);
		tabButton2.setOnClickListener(this);
		tabButton3.setOnClickListener(this);
		tabButton4.setOnClickListener(this);
		tabButton1.setSelected(true);
		tabButton2.setSelected(false);
		tabButton3.setSelected(false);
		tabButton4.setSelected(false);
	}
	@Override
	public void onClick(View v) {
		// Every click starts a fresh transaction that hides all four fragments, and the matching
		// case shows one and commits; for example, the package button hides 0 to 3 and shows 1. An
		// id matching no case leaves the transaction uncommitted.
		fragmentTransaction = fragmentManager.beginTransaction()
		 .hide(fragments[0])
		 .hide(fragments[1])
		 .hide(fragments[2])
		 .hide(fragments[3]);
		switch (v.getId()) {
		case R.id.rhmain_rb_healthexpert:
			fragmentTransaction.show(fragments[0]).commit();
			tabButton1.setSelected(true);
			tabButton2.setSelected(false);
			tabButton3.setSelected(false);
			tabButton4.setSelected(false);
			break;
		case R.id.rhmain_rb_package:
			fragmentTransaction.show(fragments[1]).commit();
			tabButton1.setSelected(false);
			tabButton2.setSelected(true);
			tabButton3.setSelected(false);
			tabButton4.setSelected(false);
			
			break;
		case R.id.rhmain_rb_mytable:
			// Reloads the user through LoginUserManager before the my-table fragment is shown.
			LoginUserManager.getInstance().initRHUser();
			fragmentTransaction.show(fragments[2]).commit();
			tabButton1.setSelected(false);
			tabButton2.setSelected(false);
			tabButton3.setSelected(true);
			tabButton4.setSelected(false);
			break;
		case R.id.rhmain_rb_messagecenter:
			fragmentTransaction.show(fragments[3]).commit();
			tabButton1.setSelected(false);
			tabButton2.setSelected(false);
			tabButton3.setSelected(false);
			tabButton4.setSelected(true);
			break;
		}

	}

	/**
	 * Acts only while the app is in the foreground. The message's EXT_DATA JSON attribute supplies
	 * themeId, which must be a numeric string, as must the stored user id, since both go through
	 * Long.parseLong. Without EXT_DATA or themeId it returns without sending a request.
	 */
	protected void notifyNewMessage(EMMessage message) 
	{
		if(EasyUtils.isAppRunningForeground(this))
		{
			JSONObject easeObject =null;
		    String expertId =null;
			try {
				try {
					easeObject  =message.getJSONObjectAttribute("EXT_DATA");
				} catch (EaseMobException e1) {
					e1.printStackTrace();
				}
		        
		        	if(easeObject !=null){
		        		easeObject.getString("expertName");
		        		expertId = easeObject.getString("themeId");
		        		easeObject.getString("userName");
		        	}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(expertId == null){
				return;
			}
		    // Saves the theme record with the consult word, the theme id, the user id and the
		    // message's recipient; BroadcastResultCallback handles the reply.
		    MessageApi.saveThemeInformation(this ,getString(R.string.rh_consult_word), Long.parseLong(expertId), Long.parseLong(LoginUserManager.getInstance().getUserId()), message.getTo(),1, new BroadcastResultCallback(this));
		}
	}
	/**
	 * Defaults for push data; field initializers run before onCreate, so these values hold
	 * wherever parsing stops early.
	 */
	Integer pushType = -1;
	String pushUrl = "";
	Long pushMid = Long.valueOf(-1);
	String pushSid = "-1";
	Long pushId = Long.valueOf(-1);
	
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	private long lastBackTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Uses the same five-second double press as the login screen: presses 3000 ms apart
			// close the app, while presses 6000 ms apart only repeat the hint.
			if (System.currentTimeMillis() - lastBackTime > 5000) {
				Toast.makeText(this, R.string.press_back_to_exit,
						Toast.LENGTH_SHORT).show();
				lastBackTime = System.currentTimeMillis();
			} else {
				lastBackTime = 0;
				// Clearing the launch flag lets the next start act on a push again, and the
				// logged-in flag goes false before app.close().
				SPUtil.saveIsLaunch(false);
				new StringBuilder("SPUtil.readIsLaunch():").append(SPUtil.readIsLaunch());
				LoginUserManager.getInstance().setLogin(false);
				app.close();
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
		
	@Override
	protected void onDestroy() {
		// app.exit() runs before super.onDestroy(). unregisterReceiver throws
		// IllegalArgumentException when the receiver is not registered, and the catch absorbs any
		// such exception.
		app.exit();
		super.onDestroy();
		try {
			unregisterReceiver(messageReceiver);
		} catch (Exception e) {
		}
	}
}
