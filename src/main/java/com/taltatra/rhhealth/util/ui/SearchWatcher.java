package com.taltatra.rhhealth.util.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taltatra.rhhealth.util.Tools;

/**
 * Keeps a name typed into a field of the activity to letters, digits and Chinese characters
 * (Tools.stringFilter); anything else is dropped as it is typed and the cursor goes to the end.
 */
public class SearchWatcher implements TextWatcher {
	final Activity activity;
	final EditText editText;

	public SearchWatcher(Activity activity, EditText editText) {
		this.activity = activity;
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString();
		String filtered = Tools.stringFilter(text);
		// setText runs this watcher again, with text that is then left as it is.
		if (!text.equals(filtered)) {
			editText.setText(filtered);
			// Cursor goes to the end; the old position may lie past the shorter filtered text.
			editText.setSelection(filtered.length());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
