package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements
		TextView.OnEditorActionListener {
	final RenhMainFragment04 fragment;

	SearchEditorActionListener(RenhMainFragment04 fragment) {
		this.fragment = fragment;
	}

	/**
	 * Action IDs 0, 2 and 6 (unspecified, go and done) run the search and consume the event.
	 * Others pass through.
	 */
	public final boolean onEditorAction(TextView view, int actionId,
			KeyEvent event) {
		boolean handled;
		switch (actionId) {
		default:
			handled = false;
			break;
		case 2:
		case 0:
		case 6:
			this.fragment.savePhone();
			handled = true;
		}
		return handled;
	}
}
