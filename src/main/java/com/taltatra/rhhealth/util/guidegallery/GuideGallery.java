package com.taltatra.rhhealth.util.guidegallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Advert gallery of the home page: a fling moves exactly one picture, like a pager.
 */
public class GuideGallery extends Gallery {

	public GuideGallery(Context context) {
		super(context);
	}

	public GuideGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GuideGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A fling to the left shows the next picture, to the right the previous one.
		boolean toLeft = e1 != null && e2 != null && e2.getX() < e1.getX();
		// A key step moves exactly one item, where a fling could skip several.
		onKeyDown(toLeft ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, null);
		// True consumes the fling so the gallery's own scroll does not run.
		return true;
	}
}
