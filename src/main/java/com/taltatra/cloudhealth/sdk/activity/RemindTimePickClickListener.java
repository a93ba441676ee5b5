/*
 * Opens the activity's time picker in 24-hour mode, starting at the current hour and minute, after
 * replacing the activity's calendar with one set to now. The chosen time is handled by
 * RemindTimeSetListener.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import java.util.Calendar;

/*package*/ final class RemindTimePickClickListener implements View.OnClickListener {
    RemindTimePickClickListener(RenhRemindAddActivity activity) {
        this.activity = activity;
    }

    final RenhRemindAddActivity activity;

    public final void onClick(View v) {
        activity.calendar = Calendar.getInstance();
        activity.calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = activity.calendar.get(Calendar.HOUR_OF_DAY);
        int minute = activity.calendar.get(Calendar.MINUTE);
        // MyTimePickerDialog is an inner class, so it is built through the activity instance.
        RenhRemindAddActivity.MyTimePickerDialog dialog = activity.new MyTimePickerDialog(
                activity, new RemindTimeSetListener(this),
                hour, minute, true);
        dialog.show();
    }
}
