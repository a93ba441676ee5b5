/*
 * Keeps one RenhTabView04 page per activity; onCreateView inflates its tab layout and InitData
 * starts a HomePageTask04 that fetches home page data.
 */
package com.taltatra.cloudhealth.sdk.ui.imp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.ui.RenhAbstractUI;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

public class RenhTabView04 extends RenhAbstractUI {
	/**
	 * Set by onCreateView to the inflated layout root, which is also the returned view.
	 */
	protected View includeView;
	private static RenhTabView04 instance;

	protected RenhTabView04(Activity activity) {
		super(activity);

	}

	/**
	 * One shared instance per activity: a new demo main (another activity) gets a new one, so its
	 * page is not built into the screen opened before.
	 */
	public static RenhTabView04 getInstance(Activity activity) {
		// A different activity object, compared by reference, causes a fresh page to replace the
		// stored one.
		if (instance == null || instance.mActivity != activity) {
			instance = new RenhTabView04(activity);
		}
		return instance;
	}

	@Override
	public View onCreateView(Object... objects) {
		includeView = RenhUIUtils.inflateView(mActivity, R.layout.taltatra_center_main_tab_04, null);
		return includeView;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public void findView(Object... objects) {
		super.findView(objects);
	}

	@Override
	public void InitData(Object... objects) {
		super.InitData(objects);
		// Repeated InitData calls each start their own request, and each task removes itself from
		// this page's tasks when it ends.
		new HomePageTask04(this, mActivity).start();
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
