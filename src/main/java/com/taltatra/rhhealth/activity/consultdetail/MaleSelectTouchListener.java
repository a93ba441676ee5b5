/*
 * Handles touches on the male row of the gender dialog, in the same way as the female-row
 * listener. Pressing writes genderCode 1 and its label into the activity and sets both rows'
 * background colors. Releasing dismisses the dialog.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

final class MaleSelectTouchListener implements View.OnTouchListener {
	final RHPersonConcernedCreateActivity activity;
	final LinearLayout maleLayout;
	final LinearLayout femaleLayout;
	final Dialog dialog;

	MaleSelectTouchListener(
			RHPersonConcernedCreateActivity activity,
			LinearLayout maleLayout, LinearLayout femaleLayout,
			Dialog dialog) {
		this.activity = activity;
		this.maleLayout = maleLayout;
		this.femaleLayout = femaleLayout;
		this.dialog = dialog;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// pressed: select male and highlight its row
			this.activity.genderCode = 1;
			this.activity.tv_person_gender.setText("男");
			this.maleLayout.setBackgroundColor(-1710619);
			this.femaleLayout.setBackgroundColor(-855310);
			break;
		case MotionEvent.ACTION_UP:
			// released: close the dialog
			this.dialog.dismiss();
			break;
		default:
			break;
		}
		// Consuming ACTION_DOWN is what lets the later ACTION_UP reach this listener and close the
		// dialog.
		return true;
	}
}
