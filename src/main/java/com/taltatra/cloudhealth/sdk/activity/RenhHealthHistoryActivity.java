/*
 * Five-page trend history screen with a radio-button tab bar and a sliding cursor under it.
 * setupView works out the cursor step from the screen width and jumps the cursor under the start
 * tab. It fills a ViewPager with five fragments in tab order and sends the start index to
 * HistoryMessageHandler. Swipes go through MyOnPageChangeListener, which slides the cursor from
 * the old index to the new one over 300 ms and posts the new index to the handler after the same
 * delay. currentIndex is shared by setupView, the listener and each animation's start point.
 */
package com.taltatra.cloudhealth.sdk.activity;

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
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment.RenhHistoryFragment01;
import com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment.RenhHistoryFragment02;
import com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment.RenhHistoryFragment03;
import com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment.RenhHistoryFragment04;
import com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment.RenhHistoryFragment05;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.ArrayList;

/**
 * <历史记录页面>
 */
public class RenhHealthHistoryActivity extends RenhBaseActivity {
	ViewPager viewPager;
	private ArrayList<RenhBaseFragment> fragments;
	ImageView cursor;
	int cursorWidth;
	RadioGroup tabGroup;
	int currentTab;
	int currentIndex = 0;
    boolean initialized = false;
	Handler handler = new HistoryMessageHandler(this);

	/**
	 * Enlarges the checked tab's text to 18 and shrinks the previously enlarged tab back to 16.
	 * currentTab remembers that tab's id, with 0 meaning none yet. Nothing changes while no button
	 * is checked, since the checked id is then -1.
	 */
	final void updateCheckedTabSize() {
		if (null != tabGroup && tabGroup.getCheckedRadioButtonId() > 0) {
			if (currentTab > 0) {
				((RadioButton) v(currentTab)).setTextSize(16);
			}
			currentTab = tabGroup.getCheckedRadioButtonId();
			((RadioButton) v(currentTab)).setTextSize(18);
		}
	}

	public static void launch(Context context) {
		context.startActivity(new Intent(context,
				RenhHealthHistoryActivity.class));
	}

	/**
	 * startPosition travels in the "position" extra that setupView reads.
	 */
	public static void launch(Context context, int startPosition) {
		Intent intent = new Intent(context, RenhHealthHistoryActivity.class);
		intent.putExtra("position", startPosition);
		context.startActivity(intent);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_history;
	}

	@Override
	public void setupView() {
		// Without the extra, the screen opens on index 2, the third page.
		currentIndex = getIntent().getIntExtra("position", 2);
		setTopBackVisible(true);
		setTopTitle("最近30天趋势");
		// 初始化游标
		cursor = (ImageView) findViewById(R.id.cursor);
		int width = (int) getResources().getDimension(R.dimen.health_rb_line_width);
		// Each tab is one fifth of the screen, and the cursor line is centred in it. For example,
		// a 1080 px screen and a 60 px line give (216 - 60) / 2 = 78, and cursorWidth = 78 * 2 +
		// 60 = 216, exactly one tab.
		int offset = (RenhUIUtils.getScreenWidth() / 5 - width) / 2;
		cursorWidth = offset * 2 + width;// 移动一个page的距离
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		cursor.setImageMatrix(matrix);// 设置初始位置
		// Zero duration with fillAfter places the cursor under the start tab at once; with the
		// numbers above, index 2 shifts it by 432 px.
		TranslateAnimation animation = new TranslateAnimation(
				cursorWidth * currentIndex, cursorWidth * currentIndex, 0, 0);// 平移动画
		animation.setFillAfter(true);
		animation.setDuration(0);
		cursor.startAnimation(animation);
        tabGroup = (RadioGroup)v(R.id.rg_health);
        tabGroup.setOnCheckedChangeListener(new HistoryTabChangeListener(this));

		// 初始化ViewPager
		viewPager = (ViewPager) findViewById(R.id.vp_content);
		// The order must match the tab order, because page index, cursor offset and handler
		// message all use the same 0 to 4 index.
		fragments = new ArrayList<RenhBaseFragment>();
		fragments.add(RenhHistoryFragment01.newInstance());
		fragments.add(RenhHistoryFragment02.newInstance());
		fragments.add(RenhHistoryFragment03.newInstance());
		fragments.add(RenhHistoryFragment04.newInstance());
		fragments.add(RenhHistoryFragment05.newInstance());
		viewPager.setAdapter(new RenhHealthFragmentAdapter(
				getSupportFragmentManager(), fragments));
		// The page-change listener is attached only after this call, so the initial selection does
		// not trigger a second cursor animation.
		viewPager.setCurrentItem(currentIndex);
		viewPager.setOnPageChangeListener(new RenhHealthHistoryActivity.MyOnPageChangeListener(this));

        // The start page is posted at once, while swipes are posted with a 300 ms delay.
        handler.sendEmptyMessage(currentIndex);
        updateCheckedTabSize();
	}

    public void setFragmentTitle(String title){
        setTopTitle(title);
    }

	/**
	 * Static nested class that reaches the activity's package-private fields through the reference
	 * passed in.
	 */
	public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	    final RenhHealthHistoryActivity activity;

	    public MyOnPageChangeListener(RenhHealthHistoryActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public void onPageScrollStateChanged(int state) {
	    }

	    @Override
	    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	    }

	    @Override
	    public void onPageSelected(int index) {
	        // The delay matches the 300 ms cursor slide below.
	        activity.handler.sendEmptyMessageDelayed(index, 300);
	        // The animation starts at the old index's offset, so currentIndex may be updated only
	        // after this object is built.
	        TranslateAnimation animation = new TranslateAnimation(activity.currentIndex
	                * activity.cursorWidth, index * activity.cursorWidth, 0, 0);// 平移动画
	        activity.currentIndex = index;
	        animation.setFillAfter(true);// true表示图片停在动画结束位置
	        animation.setDuration(300);
	        activity.cursor.startAnimation(animation);
	    }

	}
}
