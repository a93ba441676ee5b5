/*
 * Handles the year wheel of the year-month-day picker. It re-highlights the year, has CustomDialog
 * refresh the day wheel, and stores the year. A year at or past limitYear is snapped back to
 * limitYear with the month capped.
 */
package com.taltatra.rhhealth.util;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 年份选择器的监听
 */
final class YearWheelListener implements OnWheelChangedListener {
	final CustomDialog dialog1;
	final WheelView yearWheel;
	final WheelView monthWheel;
	final WheelView dayWheel;
	final int limitYear;

	YearWheelListener(CustomDialog dialog, WheelView yearWheel, WheelView monthWheel,
			WheelView dayWheel, int limitYear) {
		dialog1 = dialog;
		this.yearWheel = yearWheel;
		this.monthWheel = monthWheel;
		this.dayWheel = dayWheel;
		this.limitYear = limitYear;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		yearWheel.setViewAdapter(new HighlightWheelAdapter(dialog1, dialog1.mContext, 1900, 2025,
				newValue + 1900, yearWheel));
		// Days are refreshed for the year scrolled to, before any snap-back below.
		dialog1.updateDays(yearWheel, monthWheel, dayWheel);
		// 超过上限年份时回到上限年份，并限制月份
		if (newValue + 1900 >= limitYear) {
			// With limitYear 2020, index 125 (2025) returns to index 120, and "2020" is stored.
			yearWheel.setCurrentItem(limitYear - 1900);
			new StringBuilder("month.getCurrentItem():").append(monthWheel.getCurrentItem())
					.append("  Calendar.DAY_OF_MONTH:5");
			// Month index 7 (August) moves to index 4 (May); earlier months stay.
			if (monthWheel.getCurrentItem() + 1 > 5) {
				monthWheel.setCurrentItem(4);
			}
			dialog1.selectedYear = String.valueOf(limitYear);
		} else {
			dialog1.selectedYear = (newValue + 1900) + "";
		}
	}
}
