package com.bravero.ymsdk.utility;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen measures of the device.
 */
public class DeviceInfoUtils {
	/** Scale-independent pixels to pixels, with the user's font scale. */
	public static float sp2px(Context context, float sp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				context.getResources().getDisplayMetrics());
	}
}
