/*
 * Copies a check box toggle into the choose flag of the remind at the captured position in the add
 * screen's remindList. Nothing is saved or redrawn here.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.CompoundButton;

final class RemindChooseChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RemindTimeAdapter adapter;
    final int position;

    RemindChooseChangeListener(RemindTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        adapter.activity.remindList.get(position).choose = isChecked;
    }
}
