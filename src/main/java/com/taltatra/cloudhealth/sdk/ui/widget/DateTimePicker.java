/*
 * Shows an AlertDialog with a DatePicker above a TimePicker, both started from the stored
 * calendar, which holds the current moment unless setDate changed it. On OK the picked date and
 * minute are written back into that same calendar with seconds and milliseconds zeroed, so the
 * next showDialog opens at the last choice; a clone is then broken into fields for onSet. The
 * cancel button only calls onCancel and leaves the calendar as it was. set24HourFormat and setDate
 * take effect on the next showDialog.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog with a date and a time picker; "OK" hands the chosen moment to the listener in its
 * parts, "cancel" calls onCancel.
 */
public class DateTimePicker {

	public interface ICustomDateTimeListener {
		void onSet(Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
				String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
				int hour24, int hour12, int min, int sec, String AM_PM);

		void onCancel();
	}

	private final Activity activity;
	private final ICustomDateTimeListener listener;
	private final Calendar calendar = Calendar.getInstance();
	/**
	 * Defaults to a 24-hour display; it affects only the picker, not the hour values passed to
	 * onSet.
	 */
	private boolean is24HourView = true;

	public DateTimePicker(Activity activity, ICustomDateTimeListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void set24HourFormat(boolean is24HourView) {
		this.is24HourView = is24HourView;
	}

	public void setDate(Date date) {
		// A null date is ignored, keeping the previous moment.
		if (date != null) {
			calendar.setTime(date);
		}
	}

	public void showDialog() {
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		final DatePicker datePicker = new DatePicker(activity);
		// Calendar.MONTH is 0-based, as DatePicker expects, so no offset is needed.
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), null);
		final TimePicker timePicker = new TimePicker(activity);
		timePicker.setIs24HourView(is24HourView);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		layout.addView(datePicker);
		layout.addView(timePicker);
		new AlertDialog.Builder(activity).setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
								timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
						// The six-field set leaves milliseconds as they were, so they are cleared
						// here to make the chosen moment exact to the second.
						calendar.set(Calendar.MILLISECOND, 0);
						notifySet();
					}
				}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the cancel button reaches onCancel; closing the dialog any other
						// way calls neither callback.
						listener.onCancel();
					}
				}).show();
	}

	private void notifySet() {
		// A clone is handed out so the listener can change its Calendar without altering the
		// picker's stored moment.
		Calendar selected = (Calendar) calendar.clone();
		int hour24 = selected.get(Calendar.HOUR_OF_DAY);
		// Maps 0 and 12 to 12: hour24 0 gives 12 AM, 12 gives 12 PM and 13 gives 1 PM.
		int hour12 = hour24 % 12 == 0 ? 12 : hour24 % 12;
		// monthNumber is 0-based (January is 0), the names follow the device's default locale, and
		// sec is always 0 because the OK handler sets it before calling here.
		listener.onSet(selected, selected.getTime(), selected.get(Calendar.YEAR),
				selected.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
				selected.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()),
				selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
				selected.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()),
				selected.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()), hour24, hour12,
				selected.get(Calendar.MINUTE), selected.get(Calendar.SECOND), hour24 < 12 ? "AM" : "PM");
	}
}
