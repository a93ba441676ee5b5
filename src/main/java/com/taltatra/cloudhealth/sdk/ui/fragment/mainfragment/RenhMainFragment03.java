/*
 * Builds the tab's view in code: a vertical LinearLayout holding five buttons. Each button is
 * wired to a listener that receives this fragment, for blood pressure, blood sugar and weight
 * input, the questionnaire and the reminders.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Demo tab 3: shortcuts to the blood pressure, blood sugar and weight input screens, the risk
 * questionnaire and the reminders.
 */
public class RenhMainFragment03 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getActivity() serves as the context, which is available here because the fragment is
		// attached while its view is created.
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		addShortcut(layout, "录入血压", new BloodInputClickListener(this));
		addShortcut(layout, "录入血糖", new SugarInputClickListener(this));
		addShortcut(layout, "录入体重", new WeightInputClickListener(this));
		addShortcut(layout, "风险评估问卷", new QAClickListener(this));
		addShortcut(layout, "健康提醒", new RemindClickListener(this));
		return layout;
	}

	/**
	 * Buttons are appended in call order, so the order of the addShortcut calls is their order on
	 * screen.
	 */
	private void addShortcut(LinearLayout layout, String text, View.OnClickListener listener) {
		Button button = new Button(getActivity());
		button.setText(text);
		button.setOnClickListener(listener);
		layout.addView(button);
	}
}
