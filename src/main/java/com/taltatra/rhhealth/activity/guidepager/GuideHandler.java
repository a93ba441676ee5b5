/*
 * Runs after the splash delay and picks the next screen from saved preferences. If the guide tag
 * is set, it clears the tag and builds four welcome pages with dot indicators in the activity's
 * pager. It also wires the first three pages' text views and the fourth page's button to the login
 * screen. If the tag is not set, a saved login tag of 1 with an isNew value of 0 restores the
 * stored session into LoginUserManager and opens the main screen. Every other case opens login.
 */
package com.taltatra.rhhealth.activity.guidepager;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.adapter.GuideViewPagerAdapter;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.NetworkUtils;
import com.taltatra.rhhealth.util.SPUtil;

import java.util.ArrayList;

final class GuideHandler extends Handler {
	final GuideActivity activity;

	GuideHandler(GuideActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		if (SPUtil.readGuideTag()) {
			boolean connected = NetworkUtils.isConnected();
			if (!connected)
				Toast.makeText(MyApplication.getInstance(),
						R.string.network_no_available, Toast.LENGTH_SHORT).show();
			// The tag is cleared as soon as the guide is shown, so the guide appears once per
			// reset even if the user leaves without reaching the last page.
			SPUtil.saveGuideTag(false);
			activity.viewPager = (ViewPager) this.activity
					.findViewById(R.id.vp);
			activity.viewPager.setOnPageChangeListener(
					this.activity);
			activity.inflater = LayoutInflater
					.from(this.activity);
			View pageView1 = activity.inflater.inflate(
					R.layout.welcome_1, null);
			View pageView2 = activity.inflater.inflate(
					R.layout.welcome_2, null);
			View pageView3 = activity.inflater.inflate(
					R.layout.welcome_3, null);
			View pageView4 = activity.inflater.inflate(
					R.layout.welcome_4, null);
			activity.pageViews = new ArrayList();
			activity.pageViews.add(pageView1);
			activity.pageViews.add(pageView2);
			activity.pageViews.add(pageView3);
			activity.pageViews.add(pageView4);
			activity.pagerAdapter = new GuideViewPagerAdapter(
					activity, activity.pageViews);
			activity.viewPager.setAdapter(activity.pagerAdapter);
			// initDots must run after pageViews is assigned, because it sizes the dot array from
			// that list.
			activity.initDots();
			TextView loginText1 = (TextView) pageView1
					.findViewById(R.id.text_login);
			TextView loginText2 = (TextView) pageView2
					.findViewById(R.id.txt_skip2);
			TextView loginText3 = (TextView) pageView3
					.findViewById(R.id.txt_skip3);
			// The text views on pages one to three and the button on page four all start the login
			// activity and finish this one.
			loginText1
					.setOnClickListener(new GuideTextLoginClickListener(
							this.activity));
			loginText2
					.setOnClickListener(new GuideSecondPageClickListener(
							this.activity));
			loginText3
					.setOnClickListener(new GuideThirdPageClickListener(
							this.activity));
			((Button) pageView4.findViewById(R.id.button_start))
					.setOnClickListener(new GuideStartClickListener(
							this.activity));
		} else if (SPUtil.readLoginTag() == 1) {
			if (SPUtil.readIsNew() == 0) {
				activity.isLogin = activity
						.getIntent().getIntExtra("isLogin", 0);
				new StringBuilder("islogin:").append(activity.isLogin);
				// restore the saved login state before entering the main screen
				if (SPUtil.readUser() != null)
					LoginUserManager.getInstance().setUserInfo(
							SPUtil.readUser());
				// Each stored value is copied into LoginUserManager only when it is non-empty, so
				// an empty saved value leaves the manager's current value as it was.
				if (!SPUtil.readHxImUName().equals(""))
					LoginUserManager.getInstance().setHxImUName(
							SPUtil.readHxImUName());
				if (!SPUtil.readHxImPwd().equals(""))
					LoginUserManager.getInstance().setHxImPwd(
							SPUtil.readHxImPwd());
				if (!SPUtil.readUserId().equals(""))
					LoginUserManager.getInstance().setUserId(
							SPUtil.readUserId());
				if (!SPUtil.readUserToken().equals(""))
					LoginUserManager.getInstance().setToken(
							SPUtil.readUserToken());
				if (SPUtil.readLoginTag() != 0 && SPUtil.readIsNew() == 0) {
					Intent mainIntent = new Intent(activity,
							RHMainActivity1.class);
					// The main screen receives the isLogin flag, along with the push extras bundle
					// and the groupId this activity was launched with, passed through unchanged.
					mainIntent.putExtra("isLogin", activity.isLogin);
					mainIntent.putExtra(JPushInterface.EXTRA_EXTRA,
							activity.getIntent()
									.getBundleExtra(JPushInterface.EXTRA_EXTRA));
					mainIntent.putExtra("groupId", activity.getIntent()
							.getStringExtra("groupId"));
					activity.startActivity(mainIntent);
					activity.finish();
				}
			} else {
				// A nonzero isNew value sends the user to login instead of the main screen. The
				// activity is finished so that back does not return to it.
				Intent loginIntent = new Intent(activity,
						RHUserLoginActivity.class);
				activity.startActivity(loginIntent);
				activity.finish();
			}
		} else {
			// Any login tag other than 1 also leads to the login screen.
			Intent loginIntent = new Intent(activity,
					RHUserLoginActivity.class);
			activity.startActivity(loginIntent);
			activity.finish();
		}
	}
}
