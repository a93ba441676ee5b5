/*
 * Both touch entry points check one flag first, so a single setter switches all drag handling off
 * or on.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off (pages then change only through setCurrentItem).
 */
public class MyViewPager extends ViewPager {
	/**
	 * Starts true, so the pager swipes normally until told otherwise.
	 */
	private boolean scrollble = true;

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollble(boolean scrollble) {
		this.scrollble = scrollble;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// When off, super never sees the event, so child pages keep every gesture.
		return scrollble && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return scrollble && super.onTouchEvent(event);
	}
}
