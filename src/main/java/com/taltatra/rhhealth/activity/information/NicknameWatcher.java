/*
 * Limits nickname input while typing. onTextChanged strips what Tools.stringFilter rejects and
 * records the text in activity.nickText; afterTextChanged then trims it back to maxNickLength.
 */
package com.taltatra.rhhealth.activity.information;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taltatra.rhhealth.util.Tools;

final class NicknameWatcher implements TextWatcher {

	final RHCompleteNicknameActivity activity;
	final EditText nicknameField;
	
	NicknameWatcher(RHCompleteNicknameActivity completeNicknameActivity,
			EditText editText) {
		activity = completeNicknameActivity;
		nicknameField = editText;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		int editStart = nicknameField.getSelectionStart();
		int editEnd = nicknameField.getSelectionEnd();
		// Depends on onTextChanged having set nickText for this edit. Example with limit 12:
		// typing a 13th character at the end puts the cursor at 13, so 12 to 13 is deleted and the
		// cursor goes back to 12.
		if (activity.nickText.length() > activity.maxNickLength) {
			s.delete(editStart - 1, editEnd);
			nicknameField.setText(s);
			nicknameField.setSelection(activity.maxNickLength);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String str = nicknameField.getText().toString();
		String summary = Tools.stringFilter(str.toString());
		if (!str.equals(summary)) {
			// Setting the text fires this watcher again, but the filtered text then passes
			// unchanged, so it settles after one extra pass.
			nicknameField.setText(summary);
			nicknameField.setSelection(summary.length());
		}
		activity.nickText = nicknameField.getText();
	}

}
