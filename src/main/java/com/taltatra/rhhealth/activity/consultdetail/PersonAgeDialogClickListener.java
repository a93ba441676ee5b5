/*
 * Confirms the birth date typed into the age dialog. Empty input shows a notice. A date after the
 * current time shows a second notice and clears the field. Otherwise the field is replaced by
 * AgeCaculate.getAge of the input.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.text.TextUtils;
import android.widget.Toast;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.CustomDialog;

import java.util.Date;

final class PersonAgeDialogClickListener implements
		CustomDialog.PositiveOnClick {
	final RHPersonConcernedCreateActivity activity;

	PersonAgeDialogClickListener(RHPersonConcernedCreateActivity activity) {
		this.activity = activity;
	}

	public final void onPositiveClick() {
		// The trimmed raw input is stored in activity.age before it is checked, so it stays there
		// even when the text field is then cleared or rewritten.
		this.activity.age = this.activity.tv_person_age.getText().toString()
				.trim();
		if (TextUtils.isEmpty(this.activity.age)) {
			Toast.makeText(this.activity, R.string.age_input_notice, Toast.LENGTH_SHORT).show();
		} else {
			Date birthDate = AgeCaculate.getDate(this.activity.age);
			Date nd = new Date();
			// a birth date in the future is rejected and cleared
			if(nd.before(birthDate))
			{
				Toast.makeText(this.activity, R.string.age_input_notice2, Toast.LENGTH_SHORT).show();
				this.activity.tv_person_age.setText("");
			}else{
				this.activity.tv_person_age.setText(AgeCaculate.getAge(this.activity.age));
			}
		}
	}
}
