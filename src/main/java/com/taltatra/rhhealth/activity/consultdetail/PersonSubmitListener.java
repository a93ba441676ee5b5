/*
 * Returns the chosen person to the calling screen. The name and id of the friend at
 * selectedPosition, which the item click listener sets, go into a bundle. That bundle is added to
 * the activity's own launch intent and sent back with RESULT_OK before the activity finishes.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltatra.rhhealth.util.RHTopbar;

import java.util.Map;

final class PersonSubmitListener implements RHTopbar.OnSubmitListener {
	final RHPersonConcernedListActivity activity;

	PersonSubmitListener(
			RHPersonConcernedListActivity activity) {
		this.activity = activity;
	}

	public final void TbSubmit() {
		Bundle bundle = new Bundle();
		// Each friend map must hold non-null name and id values, because toString is called on
		// them directly.
		String name = ((Map) this.activity.friends
				.get(this.activity.selectedPosition)).get("name").toString();
		String id = ((Map) this.activity.friends
				.get(this.activity.selectedPosition)).get("id").toString();
		bundle.putString("name", name);
		bundle.putString("id", id);
		Intent intent = this.activity.getIntent().putExtras(bundle);
		this.activity.setResult(Activity.RESULT_OK, intent);
		this.activity.finish();
	}
}
