/*
 * Keeps the month wheel's highlighted item and CustomDialog.selectedMonth in step as the wheel
 * turns, storing the month as a two-digit string.
 */
package com.taltatra.rhhealth.util;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 月份滚轮变化时更新选中的月份
 */
final class AgeMonthWheelListener implements OnWheelChangedListener {
	final CustomDialog dialog1;
	final WheelView wheelView;

	AgeMonthWheelListener(CustomDialog dialog, WheelView wheelView) {
		dialog1 = dialog;
		this.wheelView = wheelView;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		// The adapter is rebuilt on every change so the new month, 1 to 12, is the one drawn
		// highlighted.
		wheelView.setViewAdapter(new HighlightWheelAdapter(dialog1, dialog1.mContext, 1, 12,
				newValue + 1, wheelView));
		//由于实际月份是0-11, 而显示的月份是1-12，那么选择之后应该加1
		if (newValue + 1 < 10) {
			// Index 3 gives month 4, stored as "04"; index 10 gives "11" with no padding.
			final String va = String.valueOf(newValue + 1);
			dialog1.selectedMonth = "0" + va;
		} else {
			dialog1.selectedMonth = String.valueOf(newValue + 1);
		}
	}
}
