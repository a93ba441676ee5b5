package com.taltatra.rhhealth.activity.telconsult;

import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.R;

/**
 * Switches an afternoon slot; it uses the same list as the morning grid.
 */
final class AfternoonTimeClickListener implements AdapterView.OnItemClickListener {
    final RHTelConsultSelTimeActivity activity;

    AfternoonTimeClickListener(RHTelConsultSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unboxing here throws if "isSelected" is missing for this position.
        if (!(boolean) (Boolean) activity.timeSlots.get(position).get("isSelected")) {
            view.setBackgroundResource(R.drawable.telconsult_seltime_timeslot_selected);
            // The flag is written to the shared list, so the same morning index changes as well.
            activity.timeSlots.get(position).put("isSelected", true);
        } else {
            view.setBackgroundResource(R.drawable.telconsult_seltime_timeslot_unselected);
            activity.timeSlots.get(position).put("isSelected", false);
        }
    }
}
