/*
 * Calls the fragment's onBtUpdate when the keyboard reports Go, Done or an unspecified action, and
 * returns true to consume it. Any other action returns false, leaving the default handling to
 * proceed.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class UpdateEditorActionListener implements
		TextView.OnEditorActionListener {
	final RenhMainFragment04 fragment;

	UpdateEditorActionListener(RenhMainFragment04 fragment) {
		this.fragment = fragment;
	}

	public final boolean onEditorAction(TextView view, int actionId,
			KeyEvent event) {
		boolean handled;
		switch (actionId) {
		default:
			handled = false;
			break;
		case EditorInfo.IME_ACTION_GO:
		case EditorInfo.IME_ACTION_UNSPECIFIED:
		case EditorInfo.IME_ACTION_DONE:
			this.fragment.onBtUpdate();
			handled = true;
		}
		return handled;
	}
}
