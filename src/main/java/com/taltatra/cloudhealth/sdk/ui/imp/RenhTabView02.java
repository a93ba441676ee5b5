/*
 * Shows a fixed list in a pull-to-refresh list for one activity at a time. onCreateView inflates
 * the layout, findView looks up the list inside it, and InitData fills an adapter, so those three
 * must run in that order; running findView before onCreateView fails on a null includeView.
 */
package com.taltatra.cloudhealth.sdk.ui.imp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhHealthPagerAdapter;
import com.taltatra.cloudhealth.sdk.ui.RenhAbstractUI;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.ArrayList;

public class RenhTabView02 extends RenhAbstractUI {
	protected View includeView;
	private static RenhTabView02 instance;
	private RenhHealthPagerAdapter adapter;
	private PullToRefreshListView pullRefreshList;
	/**
	 * Inner ListView of pullRefreshList, which receives the adapter.
	 */
	private ListView listView;

	protected RenhTabView02(Activity activity) {
		super(activity);
	}

	/**
	 * One shared instance per activity: a new demo main (another activity) gets a new one, so its
	 * page is not built into the screen opened before.
	 */
	public static RenhTabView02 getInstance(Activity activity) {
		// A page is reused only while the same activity object asks; any other activity gets a
		// fresh page.
		if (instance == null || instance.mActivity != activity) {
			instance = new RenhTabView02(activity);
		}
		return instance;
	}

	@Override
	public View onCreateView(Object... objects) {
		includeView = RenhUIUtils.inflateView(mActivity, R.layout.taltatra_center_main_tab_02, null);
		return includeView;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public void findView(Object... objects) {
		super.findView(objects);
		pullRefreshList = (PullToRefreshListView) includeView.findViewById(R.id.pull_refresh_list);
		listView = pullRefreshList.getRefreshableView();
	}

	/**
	 * Kept across calls: each InitData call appends five more entries, so a second call leaves
	 * ten.
	 */
	private ArrayList<String> items = new ArrayList<String>();

	@Override
	public void InitData(Object... objects) {
		super.InitData(objects);
		for (int i = 0; i < 5; i++) {
			items.add("i");
		}
		// Pull gestures are turned off, so the list does not refresh by pulling.
		pullRefreshList.setMode(PullToRefreshBase.Mode.DISABLED);
		adapter = new RenhHealthPagerAdapter(mActivity);
		adapter.setList(items);
		listView.setAdapter(adapter);
	}

	@Override
	public void setOnClickListeners(Object... objects) {
		super.setOnClickListeners(objects);
	}

	@Override
	public void setArguments(Bundle bundle, Object... objects) {

	}

	@Override
	public void showUI(Object... objects) {
		super.showUI(objects);
	}
}
