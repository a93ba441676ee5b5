/*
 * Toggles one morning time slot in activity.timeSlots, the list behind the morning grid, flipping
 * its isSelected flag and setting the tapped cell's background to selected or unselected to match.
 */
package com.taltatra.rhhealth.activity.telconsult;

import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.R;

final class MorningTimeClickListener implements AdapterView.OnItemClickListener {
    final RHTelConsultSelTimeActivity activity;

    MorningTimeClickListener(RHTelConsultSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If the map holds no isSelected entry, the unboxing throws a NullPointerException.
        if (!(Boolean) activity.timeSlots.get(position).get("isSelected")) {
            view.setBackgroundResource(R.drawable.telconsult_seltime_timeslot_selected);
            activity.timeSlots.get(position).put("isSelected", true);
        } else {
            view.setBackgroundResource(R.drawable.telconsult_seltime_timeslot_unselected);
            activity.timeSlots.get(position).put("isSelected", false);
        }
    }
}
