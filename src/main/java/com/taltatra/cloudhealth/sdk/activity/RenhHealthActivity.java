package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhHealthFragmentAdapter;
import com.taltatra.cloudhealth.sdk.api.RenhHealthUpdate;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment01;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment02;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment03;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment04;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment05;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.ArrayList;

/**
 * <健康数据页面> One tab per metric: sport, weight, blood pressure, sugar, sleep. On opening it
 * pulls the latest data from the server; the top right opens the history of the current tab.
 */
public class RenhHealthActivity extends RenhBaseActivity {
	/** The tab the screen was opened on; the sport page reads it. */
	public static int startPostion;

	/**
	 * Indexed by currentIndex, so the names must stay in the order the fragments are added below.
	 * A position outside 0..4 makes the title lookup throw.
	 */
	private static final String[] TAB_NAMES = {"运动", "体重", "血压", "血糖", "睡眠"};

	ViewPager viewPager;
	RadioGroup tabGroup;
	/** True while HealthMessageHandler checks a tab from code. */
	boolean initialized = false;
	ProgressDialog progressDialog;
	int currentIndex = 0;
	private int lastSelectIndex = 0;
	private ImageView cursor;
	private int cursorWidth;
	private ArrayList<RenhBaseFragment> fragments;
	/**
	 * Messages with what 0..4 carry a tab index, and 11 is the dialog timeout. Both are sent
	 * below, so a new message code must stay clear of both ranges.
	 */
	Handler handler = new HealthMessageHandler(this);

	public static void launch(Context context, int position) {
		Intent intent = new Intent(context, RenhHealthActivity.class);
		intent.putExtra("position", position);
		// Starting an activity from a context that is not an Activity needs NEW_TASK, or Android
		// throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_health;
	}

	@Override
	public void setupView() {
		// Defaults to 0, the sport tab. Any value must be 0..4, the range of fragments and
		// TAB_NAMES.
		currentIndex = getIntent().getIntExtra("position", 0);
		startPostion = currentIndex;
		lastSelectIndex = currentIndex;
		setTopBackVisible(true);
		getTopRightPic(android.R.drawable.ic_menu_recent_history).setOnClickListener(new TopRightClickListener(this));

		cursor = (ImageView) findViewById(R.id.cursor);
		int width = (int) getResources().getDimension(R.dimen.health_rb_line_width);
		// The cursor is centred in one fifth of the screen. For a 1080 px screen and a 60 px line,
		// offset = (216 - 60) / 2 = 78 and cursorWidth = 216, so tab n sits at n * 216.
		int offset = (RenhUIUtils.getScreenWidth() / 5 - width) / 2;
		cursorWidth = offset * 2 + width;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		cursor.setImageMatrix(matrix);

		tabGroup = (RadioGroup) v(R.id.rg_health);
		tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));

		viewPager = (ViewPager) findViewById(R.id.vp_content);
		fragments = new ArrayList<RenhBaseFragment>();
		fragments.add(RenhHealthFragment01.newInstance());
		fragments.add(RenhHealthFragment02.newInstance());
		fragments.add(RenhHealthFragment03.newInstance());
		fragments.add(RenhHealthFragment04.newInstance());
		fragments.add(RenhHealthFragment05.newInstance());
		viewPager.setAdapter(new RenhHealthFragmentAdapter(getSupportFragmentManager(), fragments));
		// The page is set before the listener is attached, so onPageSelected does not run for the
		// start tab. tabInitView sets that state instead.
		viewPager.setCurrentItem(currentIndex);
		viewPager.setOnPageChangeListener(new PageChangeListener());
		tabInitView();
		updateUnitLabel();

		// Pulls the server's data into the local database; the dialog closes when the pull ends or
		// after 6 s at the latest.
		progressDialog = DialogUtil.getProgress(this);
		// Code 11 is the timeout. onDestroy removes it so it cannot fire on a destroyed screen.
		handler.sendEmptyMessageDelayed(11, 6000);
		new RenhHealthUpdate(this, false, false, 0, new HealthUpdateCallback(this)).start();
	}

	/** Selects the current tab and moves the cursor under it. */
	final void tabInitView() {
		handler.sendEmptyMessage(currentIndex);
		// From and to are the same point, and fillAfter keeps the cursor under the start tab with
		// no visible motion.
		TranslateAnimation animation = new TranslateAnimation(cursorWidth * currentIndex, cursorWidth * currentIndex, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(0);
		cursor.startAnimation(animation);
	}

	/** Names the screen after the metric of the current tab. */
	final void updateUnitLabel() {
		setTopTitle(TAB_NAMES[currentIndex]);
	}

	/** Lets the page on show refresh its state after new data arrived. */
	final void updateView() {
		DialogUtil.dismiss(progressDialog);
		RenhBaseFragment fragment = fragments.get(currentIndex);
		// The update can arrive before the page is attached, and a page that is not added cannot
		// refresh.
		if (fragment.isAdded()) {
			fragment.onVisible(true);
		}
	}

	/** The checked tab is shown larger than the others. */
	final void tabTbSetClick() {
		int count = tabGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			RadioButton button = (RadioButton) tabGroup.getChildAt(i);
			button.setTextSize(button.getId() == tabGroup.getCheckedRadioButtonId() ? 18 : 16);
		}
	}

	public void setFragmentTitle(String title) {
		setTopTitle(title);
	}

	/** The tab shown before the current one. */
	public int getVpLastSelectIndex() {
		return lastSelectIndex;
	}

	/**
	 * The pages start the input and device screens from this activity, so their results arrive
	 * here and are handed to the page on show.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The page on show is taken from the pager itself, which matches currentIndex once
		// onPageSelected has run.
		fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// Drops a pending timeout so it does not reach the handler after the screen is gone.
		handler.removeMessages(11);
		DialogUtil.dismiss(progressDialog);
		super.onDestroy();
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int index) {
			// The animation must start from the old currentIndex, so it is built and
			// lastSelectIndex saved before currentIndex is overwritten.
			TranslateAnimation animation = new TranslateAnimation(currentIndex * cursorWidth, index * cursorWidth, 0, 0);
			lastSelectIndex = currentIndex;
			currentIndex = index;
			animation.setFillAfter(true);
			animation.setDuration(300);
			cursor.startAnimation(animation);
			handler.sendEmptyMessage(index);
			updateUnitLabel();
		}
	}
}
