/*
 * Keeps the repeat-day choices consistent when a box is toggled. Rows 0 and 1 exclude each other
 * and every later row. Rows 2 onward may be combined with each other, but checking any of them
 * clears rows 0 and 1.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.CompoundButton;

final class ChooseTimeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ChooseTimeAdapter adapter;
    final int position;

    ChooseTimeCheckListener(ChooseTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if ((position == 0 ||  position ==1) && isChecked) {//选中了每天或每周，其余选项都取消选中
            for (int i =0; i < adapter.activity.weekdayChecked.length; i++) {
                adapter.activity.weekdayChecked[i] = false;
            }
        } else if ( position > 1 && isChecked) {//选中了周一到周日中的任何一个，每天每周取消选中
            adapter.activity.weekdayChecked[0] = false;
            adapter.activity.weekdayChecked[1] = false;
        }
        // This is written after the clearing so the toggled row keeps its new value. Unchecking a
        // row changes only that row.
        adapter.activity.weekdayChecked[position] = isChecked;
        adapter.notifyDataSetChanged();
    }
}
