package com.taltatra.rhhealth.util.customlistView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that can give up its own scrolling: without a scrollbar it is as tall as all its rows,
 * so it can sit inside another scrolling list (e.g. in a list header).
 */
public class CustomListView extends ListView {
	/**
	 * True keeps normal scrolling; set false before layout to expand.
	 */
	private boolean haveScrollbar = true;

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setHaveScrollbar(boolean haveScrollbar) {
		this.haveScrollbar = haveScrollbar;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (haveScrollbar) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// The largest height a MeasureSpec can carry, so every row is measured and shown.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			// AT_MOST lets the list stop at its rows' total height; >> 2 because the top two bits
			// hold the mode.
			super.onMeasure(widthMeasureSpec, expandSpec);
		}
	}
}
