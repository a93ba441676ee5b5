package com.taltatra.rhhealth.util;

import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Keeps the day wheel valid after any wheel change and stores the chosen day on the dialog as a
 * two-digit string.
 */
final class DayWheelListener
  implements OnWheelChangedListener
{
  final CustomDialog dialog;
  final WheelView yearWheel;
  final WheelView monthWheel;
  final WheelView dayWheel;
  final int curMonth;
  final Calendar calendar;
  final int curYear;

  DayWheelListener(CustomDialog paramCustomDialog, WheelView paramWheelView1, WheelView paramWheelView2, WheelView paramWheelView3, int paramInt1, Calendar paramCalendar, int paramInt2)
  {
    this.dialog = paramCustomDialog;
    this.yearWheel = paramWheelView1;
    this.monthWheel = paramWheelView2;
    this.dayWheel = paramWheelView3;
    this.curMonth = paramInt1;
    this.calendar = paramCalendar;
    this.curYear = paramInt2;
  }

  public final void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2)
  {
    this.dialog.updateDays(this.yearWheel, this.monthWheel, this.dayWheel);
    new StringBuilder("month.getCurrentItem():").append(this.monthWheel.getCurrentItem()).append("  curMonth:").append(this.curMonth).append("    calendar.get(Calendar.DAY_OF_MONTH):").append(this.calendar.get(5));
    // Year wheel item 0 is 1900, so item 100 means 2000. Day items are zero-based, so item 14 is
    // day 15.
    int i1;
    // In the current year and month the day may not go past today
    if ((1900 + this.yearWheel.getCurrentItem() == this.curYear) && (this.monthWheel.getCurrentItem() == this.curMonth) && (1 + paramInt2 > this.calendar.get(5)))
    {
      this.dayWheel.setCurrentItem(-1 + this.calendar.get(5));
      i1 = this.calendar.get(5);
    }
    else
    {
      i1 = paramInt2 + 1;
    }
    // Days below 10 get a leading zero, e.g. 7 becomes "07", so selectedDay is always two
    // characters.
    if (i1 < 10)
    {
      String str = String.valueOf(i1);
      this.dialog.selectedDay = ("0" + str);
    }
    else
    {
      this.dialog.selectedDay = String.valueOf(i1);
    }
  }
}
