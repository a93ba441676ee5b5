/*
 * Keeps the weight wheel highlight and CustomDialog.weight in step; index 0 maps to startValue,
 * and the wheel runs up to endValue.
 */
package com.taltatra.rhhealth.util;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/*
 体重滚动事件
 */
final class WeightWheelListener implements OnWheelChangedListener {
	final CustomDialog dialog1;
	final WheelView wheelView;
	final int startValue;
	final int endValue;

	WeightWheelListener(CustomDialog dialog, WheelView wheelView, int startValue, int endValue) {
		dialog1 = dialog;
		this.wheelView = wheelView;
		this.startValue = startValue;
		this.endValue = endValue;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		wheelView.setViewAdapter(new HighlightWheelAdapter(dialog1, dialog1.mContext, startValue,
				endValue, startValue + newValue, wheelView));
		// Index is an offset from the start, so a startValue of 30 at index 25 stores a weight of
		// 55.
		dialog1.weight = startValue + newValue;
	}
}
