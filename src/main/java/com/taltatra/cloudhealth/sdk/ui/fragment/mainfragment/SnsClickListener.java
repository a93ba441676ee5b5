/*
 * Opens the SNS screen through the shared controller, using the clicked item's go-URL as an
 * integer.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.B2cItem;

import java.util.List;

final class SnsClickListener implements View.OnClickListener {
	final List items;
	final int position;
	final RenhMainFragment02 fragment;

	SnsClickListener(RenhMainFragment02 fragment, List items, int position) {
		this.fragment = fragment;
		this.items = items;
		this.position = position;
	}

	public final void onClick(View view) {
		// The go-URL must hold a decimal integer here. Integer.parseInt throws
		// NumberFormatException on anything else, and an empty or null value fails too.
		RenhActivityManager.getRHSNSController().launch_SNS(fragment.getActivity(),
				Integer.parseInt(((B2cItem) this.items.get(this.position))
						.getGoUrl()));
	}
}
