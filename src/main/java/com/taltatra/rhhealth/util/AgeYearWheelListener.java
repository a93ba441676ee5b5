/*
 * Keeps the year wheel highlight and CustomDialog.selectedYear in step; wheel index 0 stands for
 * 1900, and the range runs to 2025.
 */
package com.taltatra.rhhealth.util;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 年份滚轮变化时更新选中的年份
 */
final class AgeYearWheelListener implements OnWheelChangedListener {
	final CustomDialog dialog1;
	final WheelView wheelView;

	AgeYearWheelListener(CustomDialog dialog, WheelView wheelView) {
		dialog1 = dialog;
		this.wheelView = wheelView;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		wheelView.setViewAdapter(new HighlightWheelAdapter(dialog1, dialog1.mContext, 1900, 2025,
				newValue + 1900, wheelView));
		// The index is offset by 1900 and stored as text, so index 90 becomes "1990".
		dialog1.selectedYear = (newValue + 1900) + "";
	}

}
