/*
 * Opens the repeat-period dialog: it inflates the choose-time layout, fills its list with a
 * ChooseTimeAdapter bound to the remind-add activity, and shows it with a save button handled by
 * RemindRepeatSaveListener, which reads the activity's weekdayChecked flags.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.taltatra.cloudhealth.sdk.R;

/*package*/ final class RemindRepeatClickListener implements View.OnClickListener {
    RemindRepeatClickListener(RenhRemindAddActivity activity) {
        this.activity = activity;
    }

    final RenhRemindAddActivity activity;

    public final void onClick(View v) {

        // Inflated without a parent because the dialog, not a view group, hosts this layout.
        View chooseTimeView = LayoutInflater.from(activity).inflate(R.layout.choose_time_dialog, null);
        ListView repeatTimeView = (ListView) chooseTimeView.findViewById(R.id.choose_remind_time_list);
        repeatTimeView.setAdapter(new ChooseTimeAdapter(activity, activity));

        new AlertDialog.Builder(activity).setTitle("时段选择").setView(chooseTimeView)
                .setPositiveButton("保存", new RemindRepeatSaveListener(this))
                .show();
    }
}
