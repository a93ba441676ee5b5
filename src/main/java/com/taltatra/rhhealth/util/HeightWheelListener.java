/*
 * Keeps the height wheel highlight and CustomDialog.height in step; index 0 maps to startValue,
 * and the wheel runs up to endValue.
 */
package com.taltatra.rhhealth.util;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 身高滚轮变化时更新选中的身高
 */
final class HeightWheelListener implements OnWheelChangedListener {
	final CustomDialog dialog1;
	final WheelView wheelView;
	final int startValue;
	final int endValue;

	HeightWheelListener(CustomDialog dialog, WheelView wheelView, int startValue, int endValue) {
		dialog1 = dialog;
		this.wheelView = wheelView;
		this.startValue = startValue;
		this.endValue = endValue;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		wheelView.setViewAdapter(new HighlightWheelAdapter(dialog1, dialog1.mContext, startValue,
				endValue, startValue + newValue, wheelView));
		// Index is an offset from the start, so a startValue of 100 at index 70 stores a height of
		// 170.
		dialog1.height = startValue + newValue;
	}
}
