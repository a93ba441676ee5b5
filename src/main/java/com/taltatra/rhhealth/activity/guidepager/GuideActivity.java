/*
 * Splash and first-run guide screen. onCreate decides whether a newer installed version should
 * show the guide again, then after two seconds hands control to GuideHandler. The handler either
 * builds the guide pages or routes to the login or main screen. When it builds the guide, it fills
 * viewPager, pageViews and pagerAdapter and then calls initDots. onPageSelected later updates the
 * dots created there. Pause and resume are forwarded to the push and analytics SDKs.
 */
package com.taltatra.rhhealth.activity.guidepager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.adapter.GuideViewPagerAdapter;
import com.taltatra.rhhealth.util.SPUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class GuideActivity extends Activity implements
		ViewPager.OnPageChangeListener {

	ViewPager viewPager;
	int isLogin = 0;
	private ImageView[] dots;
	private ImageView dot;
	LayoutInflater inflater;
	List<View> pageViews;
	GuideViewPagerAdapter pagerAdapter;
	Handler handler = new GuideHandler(this);
	private String versionName;

	/**
	 * Builds one indicator dot for each page, with the first dot focused. pageViews must already
	 * be set. Afterwards dots has exactly as many entries as there are pages, which onPageSelected
	 * relies on.
	 */
	final void initDots() {
		LinearLayout dotsLayout = (LinearLayout) findViewById(R.id.ll);
		this.dots = new ImageView[this.pageViews.size()];
		for (int i = 0;; i++) {
			if (i >= pageViews.size())
				return;
			this.dot = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(6, 2, 6, 2);
			this.dot.setLayoutParams(layoutParams);
			this.dots[i] = this.dot;
			if (i == 0)
				this.dots[i].setBackgroundResource(R.drawable.page_indicator_focused);
			else
				this.dots[i].setBackgroundResource(R.drawable.page_indicator);
			dotsLayout.addView(this.dots[i]);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		try {
			this.versionName = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// a newer installed version shows the guide pages again
		if (SPUtil.readSaveVersions() != null
				&& !SPUtil.readSaveVersions().equals("")
				&& Float.valueOf(SPUtil.readSaveVersions()).floatValue() < Float
						.valueOf(this.versionName).floatValue()) {
			SPUtil.saveGuideTag(true);
			SPUtil.saveCurrentVersions(this.versionName);
			SPUtil.saveUpdateType(0);
		}
		// The handler ignores the message contents, so this only delays the routing decision by
		// 2000 ms.
		this.handler.sendEmptyMessageDelayed(100,2000L);
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		for (int i = 0;; i++) {
			if (i >= pageViews.size())
				return;
			if (i == position)
				this.dots[position]
						.setBackgroundResource(R.drawable.page_indicator_focused);
			else
				this.dots[i]
						.setBackgroundResource(R.drawable.page_indicator);
		}
	}

	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onResume(this);
	}
}
