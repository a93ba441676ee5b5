/*
 * On any touch, tells the horizontal view's parent not to intercept touch events, so the
 * horizontal section keeps the gesture. Returning false leaves the event to the view.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.MotionEvent;
import android.view.View;

final class ParentTouchListener implements View.OnTouchListener {
	final RenhMainFragment02 fragment;

	ParentTouchListener(RenhMainFragment02 fragment) {
		this.fragment = fragment;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		this.fragment.horizontalUI.getParent().requestDisallowInterceptTouchEvent(true);
		return false;
	}
}
