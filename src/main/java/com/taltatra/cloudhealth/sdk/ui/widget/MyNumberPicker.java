package com.taltatra.cloudhealth.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The number picker of the blood pressure dialog.
 */
public class MyNumberPicker extends NumberPicker {

	public MyNumberPicker(Context context) {
		super(context);
	}

	/**
	 * This constructor lets the picker be inflated from a layout.
	 */
	public MyNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
