/*
 * Handles the month wheel of a year-month-day picker. It re-highlights the month, has CustomDialog
 * refresh the day wheel, and stores a two-digit selectedMonth. When the year wheel is on curYear
 * and the month passes index curMonth, it pulls the month and day back to the latest allowed date.
 */
package com.taltatra.rhhealth.util;

import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 设置月份选择器的滚动条的监听事件
 */
final class MonthWheelListener implements OnWheelChangedListener {
	final CustomDialog dialog1;
	final WheelView monthWheel;
	final WheelView yearWheel;
	final WheelView dayWheel;
	final int curYear;
	final int curMonth;
	final Calendar calendar;

	MonthWheelListener(CustomDialog dialog, WheelView monthWheel, WheelView yearWheel,
			WheelView dayWheel, int curYear, int curMonth, Calendar calendar) {
		dialog1 = dialog;
		this.monthWheel = monthWheel;
		this.yearWheel = yearWheel;
		this.dayWheel = dayWheel;
		this.curYear = curYear;
		this.curMonth = curMonth;
		this.calendar = calendar;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		monthWheel.setViewAdapter(new HighlightWheelAdapter(dialog1, dialog1.mContext, 1, 12,
				newValue + 1, monthWheel));
		// Days are refreshed for the month scrolled to, before any pull-back below.
		dialog1.updateDays(yearWheel, monthWheel, dayWheel);
		new StringBuilder("year.getCurrentItem():").append(yearWheel.getCurrentItem())
				.append("  curYear:").append(curYear);
		// With curMonth 4, index 6 (July) goes back to index 4 and stores "05"; index 3 passes and
		// stores "04".
		if (yearWheel.getCurrentItem() + 1900 == curYear && newValue + 1 > curMonth) {
			monthWheel.setCurrentItem(curMonth);
			new StringBuilder("day.getCurrentItem():").append(dayWheel.getCurrentItem())
					.append("  calendar.get(Calendar.DAY_OF_MONTH):")
					.append(calendar.get(Calendar.DAY_OF_MONTH));

			// With day of month 15, day index 20 (day 21) is moved to index 14; lower days stay.
			if (dayWheel.getCurrentItem() + 1 > calendar.get(Calendar.DAY_OF_MONTH)) {
				dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
			}
			//由于实际月份是0-11, 而显示的月份是1-12，那么选择之后应该加1
			if (curMonth + 1 < 10) {
				final String cm = String.valueOf(curMonth + 1);
				dialog1.selectedMonth = "0" + cm;
			} else {
				dialog1.selectedMonth = String.valueOf(curMonth + 1);
			}
		} else {
			//由于实际月份是0-11, 而显示的月份是1-12，那么选择之后应该加1
			if (newValue + 1 < 10) {
				final String nm = String.valueOf(newValue + 1);
				dialog1.selectedMonth = "0" + nm;
			} else {
				dialog1.selectedMonth = String.valueOf(newValue + 1);
			}
		}
	}
}
