/*
 * Tapping a time row in the add screen opens a 24-hour time picker preset to that row's time. The
 * chosen value is written back by RemindTimeSetListener2.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.AdapterView;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;

import java.util.Calendar;

final class RemindItemClickListener implements AdapterView.OnItemClickListener {

    final RenhRemindAddActivity activity;

    RemindItemClickListener(RenhRemindAddActivity activity) {
        this.activity= activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RenhBeanRemind remind = activity.remindList.get(position);
        activity.calendar = Calendar.getInstance();
        activity.calendar.setTimeInMillis(System.currentTimeMillis());
        // time must be hour:minute. For example, "8:05" gives hour 8 and minute 5. A value without
        // ':' would throw.
        int hour = Integer.valueOf(remind.time.split(":")[0]);
        int minute = Integer.valueOf(remind.time.split(":")[1]);
        TimePickerDialog dlg = activity.new MyTimePickerDialog(activity,
                new RemindTimeSetListener2(RemindItemClickListener.this, remind), hour, minute, true);
        dlg.show();
    }
}
