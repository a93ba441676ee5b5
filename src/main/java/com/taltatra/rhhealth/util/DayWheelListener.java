/*
 * Keeps a date dialog's day from going past today and stores the chosen day on the dialog as a
 * two-digit string. On each change it first has the dialog refresh the day wheel for the chosen
 * year and month, then reads newValue as a zero-based day index.
 */
package com.taltatra.rhhealth.util;

import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

final class DayWheelListener
  implements OnWheelChangedListener
{
  final CustomDialog dialog;
  final WheelView yearWheel;
  final WheelView monthWheel;
  final WheelView dayWheel;
  /**
   * Compared directly with the month wheel's item index, so both must count months from the same
   * base.
   */
  final int curMonth;
  final Calendar calendar;
  final int curYear;

  DayWheelListener(CustomDialog dialog, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, int curMonth, Calendar calendar, int curYear)
  {
    this.dialog = dialog;
    this.yearWheel = yearWheel;
    this.monthWheel = monthWheel;
    this.dayWheel = dayWheel;
    this.curMonth = curMonth;
    this.calendar = calendar;
    this.curYear = curYear;
  }

  public final void onChanged(WheelView view, int oldValue, int newValue)
  {
    this.dialog.updateDays(this.yearWheel, this.monthWheel, this.dayWheel);
    new StringBuilder("month.getCurrentItem():").append(this.monthWheel.getCurrentItem()).append("  curMonth:").append(this.curMonth).append("    calendar.get(Calendar.DAY_OF_MONTH):").append(this.calendar.get(Calendar.DAY_OF_MONTH));
    int day;
    // In the current year and month the day may not go past today
    if ((1900 + this.yearWheel.getCurrentItem() == this.curYear) && (this.monthWheel.getCurrentItem() == this.curMonth) && (1 + newValue > this.calendar.get(Calendar.DAY_OF_MONTH)))
    {
      // Example: today is the 15th and the wheel reaches index 19 (day 20), so the wheel moves
      // back to index 14 and day becomes 15.
      this.dayWheel.setCurrentItem(-1 + this.calendar.get(Calendar.DAY_OF_MONTH));
      day = this.calendar.get(Calendar.DAY_OF_MONTH);
    }
    else
    {
      day = newValue + 1;
    }
    // Single-digit days get a leading zero: 7 becomes "07", while 12 stays "12".
    if (day < 10)
    {
      String dayText = String.valueOf(day);
      this.dialog.selectedDay = ("0" + dayText);
    }
    else
    {
      this.dialog.selectedDay = String.valueOf(day);
    }
  }
}
