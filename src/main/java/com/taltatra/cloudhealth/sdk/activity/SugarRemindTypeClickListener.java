/*
 * Shows a titled list of the activity's mealTimes; the tapped index goes to
 * SugarRemindTypeSelectListener, which stores the meal and updates the label.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.AlertDialog;
import android.view.View;

/*package*/ final class SugarRemindTypeClickListener implements View.OnClickListener {
    SugarRemindTypeClickListener(RenhHealthSugarInputActivity activity) {
        this.activity = activity;
    }

    final RenhHealthSugarInputActivity activity;

    public final void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("提醒类型")
                .setItems(activity.mealTimes,
                        new SugarRemindTypeSelectListener(this)).show();
    }
}
