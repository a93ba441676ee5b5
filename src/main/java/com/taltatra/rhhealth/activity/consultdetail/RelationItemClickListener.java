package com.taltatra.rhhealth.activity.consultdetail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhbase.util.Constants;
import com.taltatra.rhhealth.R;

/**
 * Picks a relation from the dialog list. Position indexes Constants.relations and Constants.sex in
 * parallel, so both arrays must keep the same order and length.
 */
final class RelationItemClickListener implements
		AdapterView.OnItemClickListener {
	final RHPersonConcernedCreateActivity activity;

	RelationItemClickListener(
			RHPersonConcernedCreateActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The custom-relation entry opens a separate screen, and its result comes back under
		// request code 400.
		if (Constants.relations[position].equals(this.activity
				.getString(R.string.custom_relation))) {
			Intent intent = new Intent(this.activity,
					RHRelationCustomActivity.class);
			this.activity.startActivityForResult(intent, RHPersonConcernedCreateActivity.REQUEST_CODE_CUSTOME_PATIONFRIEND_NAME);
			this.activity.alterDialog.dismiss();
		} else {
			this.activity.tv_person_relation
					.setText(Constants.relations[position]);
			// The gender comes from the same index as the relation, so choosing a relation also
			// sets the gender text and the genderCode that is sent (1 male, 2 female).
			String gender = Constants.sex[position];
			this.activity.tv_person_gender.setText(gender);
			this.activity.genderCode = "女".equals(gender) ? 2 : 1;
			this.activity.alterDialog.dismiss();
		}
	}
}
