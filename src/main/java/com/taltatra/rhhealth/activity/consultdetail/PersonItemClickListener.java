/*
 * Keeps a single selection in the person list. A tap clears isSelected on every friend map, marks
 * the tapped row, stores its position for the submit listener and refreshes the adapter.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;
import java.util.Map;

final class PersonItemClickListener implements
		AdapterView.OnItemClickListener {
	final RHPersonConcernedListActivity activity;

	PersonItemClickListener(
			RHPersonConcernedListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		Iterator iterator = this.activity.friends.iterator();
		// Example: with three friends and a tap on position 1, all three flags become false, then
		// only entry 1 is set back to true.
		while (true) {
			if (!iterator.hasNext()) {
				this.activity.selectedPosition = position;
				((Map) this.activity.friends.get(position)).put("isSelected",
						Boolean.valueOf(true));
				this.activity.adapter.notifyDataSetChanged();
				return;
			}
			Map map = (Map) iterator.next();
			map.put("isSelected", Boolean.valueOf(false));
		}
	}
}
