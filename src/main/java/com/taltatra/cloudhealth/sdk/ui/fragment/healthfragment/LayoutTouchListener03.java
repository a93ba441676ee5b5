/*
 * Touch listener for RenhHealthFragment03 that returns true for every event, consuming each touch
 * on the view it is set on.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 屏蔽后面界面的事件
 * */
final class LayoutTouchListener03 implements View.OnTouchListener {

	final RenhHealthFragment03 fragment;

	LayoutTouchListener03(RenhHealthFragment03 fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
