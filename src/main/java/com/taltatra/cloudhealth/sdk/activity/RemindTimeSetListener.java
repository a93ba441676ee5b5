/*
 * Adds each picked time to the activity's reminder list as a new entry under the activity's
 * remindId, then refreshes the time adapter so it appears.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.utils.Log;

/*package*/ final class RemindTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    RemindTimeSetListener(RemindTimePickClickListener owner) {
        this.owner = owner;
    }

    final RemindTimePickClickListener owner;

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Minutes below 10 get a leading zero but hours do not: 7:05 becomes "7:05" and 14:30
        // becomes "14:30".
        owner.activity.remindList.add(new RenhBeanRemind(owner.activity.remindId, hourOfDay + ":" + (minute > 9 ? minute : "0" + minute)));
        Log.d("RenhRemindAddActivity", "hourOfDay = " + hourOfDay + ",minute = " + minute + ",view = " + view.toString());
        owner.activity.timeAdapter.notifyDataSetChanged();
    }
}
