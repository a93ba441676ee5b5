/*
 * Grid view that measures itself tall enough to show all its rows.
 */
package com.taltatra.rhhealth.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class RHGridView extends GridView {

	public RHGridView(Context context) {
		super(context);
	}

	public RHGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RHGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds beside its two mode bits;
	 * with AT_MOST the grid takes the height of all rows instead of scrolling.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// largest possible height so that every row is shown
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
