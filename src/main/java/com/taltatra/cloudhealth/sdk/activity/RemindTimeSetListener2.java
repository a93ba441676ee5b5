/*
 * Writes the picked time into the remind chosen in RemindItemClickListener and refreshes the add
 * screen's time list.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.utils.Log;

final class RemindTimeSetListener2 implements TimePickerDialog.OnTimeSetListener {

    final RemindItemClickListener parent;
    final RenhBeanRemind remind;

    RemindTimeSetListener2(RemindItemClickListener parent, RenhBeanRemind remind ) {
        this.parent = parent;
        this.remind = remind;
    }

    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Minutes are zero-padded and hours are not. For example, 7 and 5 give "7:05", and 14 and
        // 30 give "14:30"; RemindItemClickListener parses both forms back.
        remind.time = hourOfDay + ":" + (minute > 9 ? minute : ("0" + minute));
        Log.d("RenhRemindAddActivity", "hourOfDay = " + hourOfDay + ",minute = "
                + minute + ",view = " + view.toString());
        parent.activity.timeAdapter.notifyDataSetChanged();
    }
}
