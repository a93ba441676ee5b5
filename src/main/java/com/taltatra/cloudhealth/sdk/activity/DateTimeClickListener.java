/*
 * Opens a 24-hour date-time picker for the blood-input activity, storing it on the activity in
 * place of any earlier picker. The picker is preselected with the date parsed from the time field.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.ui.widget.DateTimePicker;

import java.text.ParseException;

final class DateTimeClickListener implements View.OnClickListener {

    final RenhHealthBloodInputActivity activity;

    DateTimeClickListener(RenhHealthBloodInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dateTimePicker = new DateTimePicker(activity, activity);
        activity.dateTimePicker.set24HourFormat(true);
        // If the field's text does not match the activity's date format, the error is only printed
        // and the picker opens without a preset date.
        try {
            activity.dateTimePicker.setDate(activity.dateFormat.parse(activity.timeInput.getText().toString()));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        activity.dateTimePicker.showDialog();
    }
}
