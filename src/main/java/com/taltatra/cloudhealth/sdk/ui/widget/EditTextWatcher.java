package com.taltatra.cloudhealth.sdk.ui.widget;

import android.widget.EditText;

/**
 * Holds the EditText that EditTextClearListener empties.
 */
final class EditTextWatcher {
	/**
	 * Set once in the constructor; every clear acts on this same EditText.
	 */
	final EditText editText;

	EditTextWatcher(EditText editText) {
		this.editText = editText;
	}
}
