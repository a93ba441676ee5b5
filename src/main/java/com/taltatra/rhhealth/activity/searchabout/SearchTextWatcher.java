/*
 * Keeps the search screen in step with the box. After each edit it refilters the history adapter
 * with the new text. It then sets the right button to "取消" when the text read through
 * Tools.getText is empty and to "确定" otherwise. The before-change and on-change hooks do nothing.
 */
package com.taltatra.rhhealth.activity.searchabout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taltatra.rhhealth.util.Tools;

final class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(RHSearchDrugsActivity searchActivity, EditText searchEdit) {
        super();
        activity = searchActivity;
        editText = searchEdit;
    }
    public final void afterTextChanged(Editable editable) {
    	String text = Tools.getText(editText);
    	activity.adapter.performFiltering(editable);
    	if (TextUtils.isEmpty(text) || text == null)
			activity.rightButton.setText("取消");
		else
			activity.rightButton.setText("确定");
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    final RHSearchDrugsActivity activity;
    final EditText editText;
}
