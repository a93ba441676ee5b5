package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class UpdateEditorActionListener implements
		TextView.OnEditorActionListener {
	final RenhMainFragment04 fragment;

	UpdateEditorActionListener(RenhMainFragment04 fragment) {
		this.fragment = fragment;
	}

	/**
	 * Action IDs 0, 2 and 6 (unspecified, go and done) trigger the update and consume the event.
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
			this.fragment.onBtUpdate();
			handled = true;
		}
		return handled;
	}
}
