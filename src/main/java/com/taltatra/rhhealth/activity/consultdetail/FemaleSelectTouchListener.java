/*
 * Handles touches on the female row of the gender dialog. Pressing sets the activity's genderCode
 * to 2, sets its gender label and sets the background colors of both rows. Releasing dismisses the
 * dialog.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

final class FemaleSelectTouchListener implements View.OnTouchListener {
	final RHPersonConcernedCreateActivity activity;
	final LinearLayout femaleLayout;
	final LinearLayout maleLayout;
	final Dialog dialog;

	FemaleSelectTouchListener(
			RHPersonConcernedCreateActivity activity,
			LinearLayout femaleLayout, LinearLayout maleLayout,
			Dialog dialog) {
		this.activity = activity;
		this.femaleLayout = femaleLayout;
		this.maleLayout = maleLayout;
		this.dialog = dialog;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// pressed: select female and update the row colors
			this.activity.genderCode = 2;
			this.activity.tv_person_gender.setText("女");
			this.femaleLayout.setBackgroundColor(-855310);
			this.maleLayout.setBackgroundColor(-1710619);
			break;
		case MotionEvent.ACTION_UP:
			// released: close the dialog
			this.dialog.dismiss();
			break;
		default:
			break;
		}
		// Returning true for every action, including ACTION_DOWN, keeps this listener receiving
		// the rest of the gesture, so the ACTION_UP that dismisses the dialog reaches it.
		return true;
	}
}
