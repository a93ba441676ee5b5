/*
 * Touch handler for the male row of the sex dialog. Pressing down sets sexCode to 1, writes the
 * label, darkens this row and lightens the female row. Lifting the finger closes the dialog.
 */
package com.taltatra.rhhealth.activity.information;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

final class MaleSelectTouchListener implements View.OnTouchListener {

	final RHCompleteNicknameActivity activity;
	final LinearLayout maleLayout;
	final LinearLayout femaleLayout;
	final Dialog dialog;
	
	MaleSelectTouchListener(RHCompleteNicknameActivity completeNicknameActivity,
			LinearLayout male, LinearLayout female, Dialog sexDialog) {
		activity = completeNicknameActivity;
		maleLayout = male;
		femaleLayout = female;
		dialog = sexDialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.sexCode = 1;
			activity.txt_sex.setText("男");
			maleLayout.setBackgroundColor(0xffe5e5e5);
			femaleLayout.setBackgroundColor(0xfff2f2f2);
			break;
		case MotionEvent.ACTION_UP:
			dialog.dismiss();
			break;
		}
		// Returning true on ACTION_DOWN keeps later events, including the ACTION_UP that
		// dismisses, coming to this listener.
		return true;
	}
	
}
