/*
 * Opens a new 24-hour DateTimePicker for the glucose page, preset to the date parsed from
 * timeInput with the activity's dateFormat.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.ui.widget.DateTimePicker;

import java.text.ParseException;

/*package*/ final class SugarDatePickerClickListener implements View.OnClickListener {
    SugarDatePickerClickListener(RenhHealthSugarInputActivity activity) {
        this.activity = activity;
    }

    final RenhHealthSugarInputActivity activity;

    public final void onClick(View v) {
        activity.dateTimePicker = new DateTimePicker(activity, activity);
        activity.dateTimePicker.set24HourFormat(true);
        try {
            activity.dateTimePicker.setDate(activity.dateFormat.parse(activity.timeInput
                    .getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        activity.dateTimePicker.showDialog();
    }
}
