/*
 * Shows a titled list of the activity's typeNames; the tapped item is handled by
 * ItemChooseListener, which receives this listener as owner.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.AlertDialog;
import android.view.View;

/*package*/ final class RemindTypeClickListener implements View.OnClickListener {
    RemindTypeClickListener(RenhRemindAddActivity activity) {
        this.activity = activity;
    }

    final RenhRemindAddActivity activity;

    public final void onClick(View v) {
        new AlertDialog.Builder(activity).setTitle("提醒类型").setItems(activity.typeNames,new ItemChooseListener(this)).show();
    }
}
