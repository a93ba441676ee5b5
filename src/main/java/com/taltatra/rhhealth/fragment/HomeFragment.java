/*
 * Builds the home screen: a top bar with a message entry, an advert gallery requested through
 * AdvertApi, shortcut tiles that open web, SNS, product and health screens, and a row of page
 * dots. A Timer runs ImageTimerTask every 5 seconds on its own thread, and the task posts the
 * gallery's next position to pointHandler as message 1. onPause sets the flag that makes the task
 * wait, and onDestroy releases the task and cancels the timer. The broadcast receiver registered
 * in onCreate is unregistered in onDestroy.
 */
package com.taltatra.rhhealth.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhActivityManager.ActivityType;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSActivity;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.activity.messagecenter.RHMessageCenterActivity;
import com.taltatra.rhhealth.activity.plusservice.RHPlusProductsActivity;
import com.taltatra.rhhealth.model.advert.Advert;
import com.taltatra.rhhealth.model.message.Messages;
import com.taltatra.rhhealth.request.advert.AdvertApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.guidegallery.GuideGallery;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import android.os.Message;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

	RHMainActivity1 activity;

	RHTopbar topbar;
	public GuideGallery images_ga;

	private RelativeLayout plusLayout;
	private LinearLayout webLayout;
	private LinearLayout snsLayout;

	private ImageView sportIcon, weightIcon, pressureIcon, sugarIcon,
			sleepIcon, remindIcon;

	private FrameLayout messageLayout;
	private ImageView messageIcon, notifyIcon;

	public boolean timeFlag = true;
	private boolean pendingFlag = false;

	/**
	 * 定时器
	 */
	public HomeFragment.ImageTimerTask timeTaks = null;

	private Thread loopThread = null;
	/**
	 * 定时器
	 */
	Timer timer = new Timer();

	public List<Advert> adverts;
	/**
	 * The timer thread writes the gallery's selected position plus one here; for example, item 2
	 * selected gives 3.
	 */
	int currentIndex = 0;
	/**
	 * Index of the dot currently drawn as selected.
	 */
	private int currentPoint = 0;
	private int startIndex = 1;
	private int pollInterval = 10;
	private List<Messages> messages = new ArrayList<Messages>();

	/**
	 * Receives message 1 from the timer task, with the next position under "pos", and message 2
	 * from onResume.
	 */
	final Handler pointHandler = new HomeHandler(this);

	@Override
	protected void findViews() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Moves the selected drawable from the dot at currentPoint to the dot at nextIndex. If either
	 * index has no child, for example when nextIndex equals the dot count, nothing changes and
	 * currentPoint keeps its value.
	 */
	public void changePointView(int nextIndex) {
		LinearLayout pointLayout = (LinearLayout) rootView
				.findViewById(R.id.imgPointLayout);
		View currentPointView = pointLayout.getChildAt(currentPoint);
		View nextPointView = pointLayout.getChildAt(nextIndex);
		if (currentPointView != null && nextPointView != null) {
			ImageView currentImgView = (ImageView) currentPointView;
			ImageView nextImgView = (ImageView) nextPointView;
			currentImgView.setBackgroundResource(R.drawable.point);
			nextImgView.setBackgroundResource(R.drawable.pointed);
			currentPoint = nextIndex;
		}
	}

	@Override
	public void onClick(View v) {

		Intent intent;

		// Each id maps to one destination. The health tiles go through RenhActivityManager with an
		// empty extra string, and the rest start activities directly.
		switch (v.getId()) {

		case R.id.home_plus_layout:
			// 功能十分强大+
			intent = new Intent(activity, RHPlusProductsActivity.class);
			startActivity(intent);
			break;

		case R.id.home_pharmaceutical_layout:
			// 药品行业
			intent = new Intent(activity, RHWebViewActivity.class);
			intent.putExtra("message_h5_inner",
					"http://shop.example/index.html");
			startActivity(intent);
			break;

		case R.id.home_sns_layout:
			// SNS
			intent = new Intent(activity, SNSActivity.class);
			startActivity(intent);
			break;

		case R.id.iv_sportRemind:
			// 运动
			RenhActivityManager.launch(activity,
					ActivityType.goto_Sport, "");
			break;

		case R.id.iv_weight:
			// 体重
			RenhActivityManager.launch(activity,
					ActivityType.goto_weight, "");
			break;

		case R.id.iv_pressure:
			// 血压
			RenhActivityManager.launch(activity,
					ActivityType.goto_pressure, "");
			break;

		case R.id.iv_sugar:
			// 血糖
			RenhActivityManager.launch(activity,
					ActivityType.goto_sugar, "");
			break;

		case R.id.iv_sleep:
			// 睡眠
			RenhActivityManager.launch(activity,
					ActivityType.goto_Sleep, "");
			break;

		case R.id.iv_othersRemind:
			// 提醒
			RenhActivityManager.launch(activity,
					ActivityType.goto_Remind, "");
			break;

		case R.id.home_message_layout:
			intent = new Intent(activity, RHMessageCenterActivity.class);
			startActivity(intent);
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (RHMainActivity1) this.getActivity();
		// messageReceiver is a field initializer, so it already exists here. Registering in
		// onCreate and unregistering in onDestroy keeps the receiver alive across view recreation.
		registerBoradcastReceiver();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);

		rootView = inflater.inflate(R.layout.home, container, false);
		topbar = (RHTopbar) rootView.findViewById(R.id.home_topbar);

		topbar.setLeftView(false);
		topbar.setCenterImagView(true);

		messageLayout = (FrameLayout) topbar
				.findViewById(R.id.home_message_layout);
		messageLayout.setVisibility(View.VISIBLE);
		messageIcon = (ImageView) topbar.findViewById(R.id.home_message_icon);
		notifyIcon = (ImageView) topbar.findViewById(R.id.not_message_notify);

		messageLayout.setOnClickListener(this);

		images_ga = (GuideGallery) rootView.findViewById(R.id.images_ga);
		// The callback is given this fragment and the newly inflated root view.
		AdvertApi.getAdvert(activity, 1, 6666, new AdvertLoadCallback(this,
				rootView));

		plusLayout = (RelativeLayout) rootView
				.findViewById(R.id.home_plus_layout);
		webLayout = (LinearLayout) rootView
				.findViewById(R.id.home_pharmaceutical_layout);
		snsLayout = (LinearLayout) rootView.findViewById(R.id.home_sns_layout);
		sportIcon = (ImageView) rootView.findViewById(R.id.iv_sportRemind);
		weightIcon = (ImageView) rootView.findViewById(R.id.iv_weight);
		pressureIcon = (ImageView) rootView.findViewById(R.id.iv_pressure);
		sugarIcon = (ImageView) rootView.findViewById(R.id.iv_sugar);
		sleepIcon = (ImageView) rootView.findViewById(R.id.iv_sleep);
		remindIcon = (ImageView) rootView.findViewById(R.id.iv_othersRemind);

		plusLayout.setOnClickListener(this);
		webLayout.setOnClickListener(this);
		snsLayout.setOnClickListener(this);
		sleepIcon.setOnClickListener(this);
		sportIcon.setOnClickListener(this);
		weightIcon.setOnClickListener(this);
		pressureIcon.setOnClickListener(this);
		sugarIcon.setOnClickListener(this);
		remindIcon.setOnClickListener(this);

		// 定时器
		timeTaks = new HomeFragment.ImageTimerTask(this);// 每5秒执行一次操作
		// The first run comes after 5 seconds, then it repeats every 5 seconds at a fixed rate.
		timer.scheduleAtFixedRate(timeTaks, 5000, 5000);

		loopThread = new TimerThread(this);
		loopThread.start();
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws if the receiver is not registered, so the exception is caught
		// and ignored.
		try {
			// 注销消息广播监听
			activity.unregisterReceiver(messageReceiver);
		} catch (Exception e) {

		}
		// Cancelling the timer stops future runs but does not wake a run already blocked in wait.
		// For that reason the flag is set and notifyAll is called while holding the task's
		// monitor.
		timer.cancel();
		if (timeTaks != null) {
			synchronized (timeTaks) {
				timeTaks.timeCondition = true;
				timeTaks.notifyAll();
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Only this task is cancelled; the Timer itself stays usable, so a later onCreateView can
		// schedule a new task.
		timeTaks.cancel();
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The timer thread checks this flag at the start of its next run and waits while it is
		// false.
		timeTaks.timeCondition = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		timeFlag = false;
		pointHandler.sendEmptyMessage(2);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("im_new_message_broadcast_action_name");
		myIntentFilter
				.addAction("not_im_new_message_broadcast_action_name");
		myIntentFilter
				.addAction("notify_update_message_icon_broadcast_action_name");
		// 注册广播
		activity.registerReceiver(messageReceiver, myIntentFilter);
	}

	/**
	 * 新消息广播接收者
	 * 
	 */
	private BroadcastReceiver messageReceiver = new NewMessageReceiver(this);

	/**
	 * The class is static and reaches the fragment only through the homeFragment field, which is
	 * what the Timer thread uses.
	 */
	public static class ImageTimerTask extends TimerTask {  

	    	final HomeFragment homeFragment;
    
			/**
			 * Volatile, so the timer thread sees the writes that onPause and onDestroy make on the
			 * main thread.
			 */
			public volatile boolean timeCondition = true;

			public ImageTimerTask(final HomeFragment homeFragment) {
		        super();
		        this.homeFragment = homeFragment;
	        }
    
	        @Override  
	        public void run() {
        	
	        	// The wait is done under this task's own monitor, the same one onDestroy locks
	        	// before notifyAll. The while loop checks the flag again after every wake-up, so
	        	// the thread keeps waiting until timeCondition is true. Each pass sleeps 100 ms
	        	// while holding the lock before it waits.
	        	synchronized (this) {  
					while (timeCondition == false) {  
						try {  
							Thread.sleep(100);  
							this.wait();  
						} catch (InterruptedException e) {  
							Thread.interrupted();  
						}  
					}  
				}
				try {
		            // Read from the gallery on the timer thread; for example, selected position 4
		            // gives 5.
		            homeFragment.currentIndex = homeFragment.images_ga.getSelectedItemPosition() + 1;
					System.out.println(homeFragment.currentIndex+"");  
					// The position is carried in a Bundle under "pos" with what set to 1, which is
					// how pointHandler tells it apart from message 2.
					Message msg = new Message();
		            Bundle b = new Bundle();// 存放数据
		            b.putInt("pos", homeFragment.currentIndex);
		            msg.setData(b);
		            msg.what = 1;
		            homeFragment.pointHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				} 
	        }  
	    }
}
