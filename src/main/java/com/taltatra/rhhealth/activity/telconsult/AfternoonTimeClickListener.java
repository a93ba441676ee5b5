/*
 * Toggles one afternoon time slot: it flips the isSelected flag in that slot's map in
 * activity.afternoonSlots and sets the tapped cell's background to match.
 */
package com.taltatra.rhhealth.activity.telconsult;

import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.R;

/**
 * Switches an afternoon slot between selected and unselected.
 */
final class AfternoonTimeClickListener implements AdapterView.OnItemClickListener {
    final RHTelConsultSelTimeActivity activity;

    AfternoonTimeClickListener(RHTelConsultSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes afternoonSlots directly, so the grid's adapter must be built on that
        // same list, and the map must hold a Boolean under isSelected or the unboxing throws.
        if (!(boolean) (Boolean) activity.afternoonSlots.get(position).get("isSelected")) {
            view.setBackgroundResource(R.drawable.telconsult_seltime_timeslot_selected);
            activity.afternoonSlots.get(position).put("isSelected", true);
        } else {
            view.setBackgroundResource(R.drawable.telconsult_seltime_timeslot_unselected);
            activity.afternoonSlots.get(position).put("isSelected", false);
        }
    }
}
