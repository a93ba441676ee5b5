/*
 * Builds the demo main screen. It registers a user controller and creates the main controller
 * first, then builds five tab views, collects each one's root view into a pager, and wires the
 * bottom buttons so a tap moves the pager. Index i means the same tab in TAB_IDS, in tabViews and
 * in the pager, and onClick and switchTabBtn rely on that order. Resume and destroy are passed on
 * to every tab view.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhApplication$MyRHUserInterface;
import com.taltatra.cloudhealth.sdk.adapter.RenhTabPagerAdapter;
import com.taltatra.cloudhealth.sdk.controllerlyer.imp.RenhMainActivityControllerImp;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.RenhControllerManager;
import com.taltatra.cloudhealth.sdk.ui.RenhAbstractUI;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView01;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView02;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView03;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView04;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView05;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's own demo main screen (the host app does not open it): five tab pages in a pager,
 * with a cursor line and a bottom tab bar. Pages 1, 3, 4 and 5 hold RenhMainFragment01..04.
 */
public class RenhMainActivity extends RenhBaseActivity implements View.OnClickListener {
	/**
	 * The order must match tabViews, since a button's position here is the page it opens.
	 */
	private static final int[] TAB_IDS = {R.id.id_tab_bottom_01, R.id.id_tab_bottom_02, R.id.id_tab_bottom_03,
			R.id.id_tab_bottom_04, R.id.id_tab_bottom_05};

	private ViewPager viewPager;
	private RenhAbstractUI[] tabViews;

	@Override
	public int setContentView() {
		return R.layout.taltatra_center_activity_main;
	}

	@Override
	public void setupView() {
		// the demo's user, whose phone the settings tab (RenhMainFragment04) sets
		RenhActivityManager.setRHUserController(new RenhApplication$MyRHUserInterface());
		// The controller is set and created before any tab view is built, so it is in place when
		// they start.
		RenhControllerManager.setmMainActivityController(new RenhMainActivityControllerImp());
		RenhControllerManager.getmMainActivityController().creat(this);
		tabViews = new RenhAbstractUI[] {RenhTabView01.getInstance(this), RenhTabView02.getInstance(this),
				RenhTabView03.getInstance(this), RenhTabView04.getInstance(this), RenhTabView05.getInstance(this)};
		List<View> views = new ArrayList<View>();
		// Each tab's view is created before its onCreateMethod runs, and views are added in tab
		// order so page i is tabViews[i].
		for (RenhAbstractUI tabView : tabViews) {
			views.add(tabView.onCreateView());
			tabView.onCreateMethod();
		}
		viewPager = (ViewPager) v(R.id.id_viewpager);
		viewPager.setAdapter(new RenhTabPagerAdapter(views));
		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
		for (int id : TAB_IDS) {
			v(id).setOnClickListener(this);
		}
		// Page 0 is shown first, so its button is marked before any swipe or tap.
		switchTabBtn(0);
	}

	@Override
	public void onClick(View v) {
		// Tapping id_tab_bottom_03 matches i = 2 and shows the third page. An id not in the array
		// matches nothing, and the pager stays put.
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == v.getId()) {
				viewPager.setCurrentItem(i);
			}
		}
	}

	/** Marks the tab of the page on show. */
	void switchTabBtn(int index) {
		// Selection is exclusive: index 1 selects the second button and clears the other four.
		for (int i = 0; i < TAB_IDS.length; i++) {
			v(TAB_IDS[i]).setSelected(i == index);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (RenhAbstractUI tabView : tabViews) {
			tabView.onResume();
		}
	}

	@Override
	protected void onDestroy() {
		// The tab views are released before super.onDestroy tears the activity down.
		for (RenhAbstractUI tabView : tabViews) {
			tabView.onDestroy();
		}
		super.onDestroy();
	}
}
