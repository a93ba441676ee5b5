/*
 * Keeps the questionnaire's saved choices in step with one answer row. Checking adds the row's
 * answer id to QAMap's list for the current question, creating that list on first use. Unchecking
 * removes the id.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment;

import android.widget.CompoundButton;

import com.taltatra.cloudhealth.sdk.bean.QuestionEnum;

import java.util.ArrayList;
import java.util.List;

final class CheckChangeListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	AnswerAdapter adapter;
	int position;

	CheckChangeListener(AnswerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			if (adapter.fragment.qaUI.QAMap.get(adapter.fragment.index + 1 + "") != null)
				(adapter.fragment.qaUI.QAMap.get(adapter.fragment.index + 1 + ""))
						.add((QuestionEnum.values()[adapter.fragment.index]).getAIDs()[position]);
			else {
				// The first answer checked for a question creates its list under the key index +
				// 1, for example "3" for index 2.
				ArrayList<Integer> l = new ArrayList<Integer>();
				l.add((QuestionEnum.values()[adapter.fragment.index]).getAIDs()[position]);
				adapter.fragment.qaUI.QAMap.put(adapter.fragment.index + 1 + "", l);
			}
		} else {
			(adapter.fragment.qaUI.QAMap.get(adapter.fragment.index + 1 + ""))
					.remove((QuestionEnum.values()[adapter.fragment.index]).getAIDs()[position]);
		}

	}
}
