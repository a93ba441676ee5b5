/*
 * Adapter listing the answer choices of one question. The question is
 * QuestionEnum.values()[fragment.index], and each row follows one id from its getAIDs(). Each
 * row's text comes from qaUI.answerMap. Chosen ids are kept in qaUI.QAMap under the string of
 * index + 1, so question 0 uses the key "1".
 */
package com.taltatra.cloudhealth.sdk.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.QuestionEnum;

 final class AnswerAdapter extends BaseAdapter {

	 QAFragment fragment;
	 LayoutInflater inflater;

	 public AnswerAdapter(QAFragment fragment, LayoutInflater layoutInflater) {
		this.fragment = fragment;
		this.inflater = layoutInflater;
	}

	@Override
	public final int getCount() {
		return QuestionEnum.values()[fragment.index].getAIDs().length;
	}

	@Override
	public final Object getItem(int position) {
		return fragment.qaUI.answerMap.get(((QuestionEnum.values()[fragment.index]).getAIDs())[position]);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so each row gets fresh
		// listeners.
		View contentView = inflater.inflate(R.layout.q_a_list_item, null);
		CheckBox c = (CheckBox) contentView.findViewById(R.id.check_answer);
		TextView t = ((TextView) contentView.findViewById(R.id.answer));
		t.setText(fragment.qaUI.answerMap.get(((QuestionEnum.values()[fragment.index]).getAIDs())[position]));
		contentView.setOnClickListener(new CheckBoxClickListener(this, c));
		// The box is checked before its change listener is set, so restoring a saved choice does
		// not add the id to QAMap again.
		if (fragment.qaUI.QAMap.get(fragment.index + 1 + "") != null
				&& fragment.qaUI.QAMap.get(fragment.index + 1 + "").contains(((QuestionEnum.values()[fragment.index]).getAIDs())[position]))
			c.setChecked(true);
		c.setOnCheckedChangeListener(new CheckChangeListener(this, position));
		return contentView;
	}
}
