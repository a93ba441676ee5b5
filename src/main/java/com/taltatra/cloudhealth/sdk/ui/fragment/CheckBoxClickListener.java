/*
 * Toggles the row's check box when the row is tapped; the state change then fires the box's change
 * listener.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxClickListener implements View.OnClickListener {

	AnswerAdapter adapter;
	CheckBox checkBox;
	CheckBoxClickListener(AnswerAdapter adapter,
			CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}

	@Override
	public final void onClick(View v) {
		checkBox.setChecked(!checkBox.isChecked());
	}
}
