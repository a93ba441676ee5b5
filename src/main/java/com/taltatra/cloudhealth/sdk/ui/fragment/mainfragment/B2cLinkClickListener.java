/*
 * Opens a web page when a link entry is clicked. It passes the entry's go-URL and name to the
 * shared web view controller, started from the fragment's activity.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.B2cItem;

import java.util.List;

final class B2cLinkClickListener implements View.OnClickListener {
	final List items;
	final int position;
	final RenhMainFragment02 fragment;

	B2cLinkClickListener(RenhMainFragment02 fragment,
			List items, int position) {
		this.fragment = fragment;
		this.items = items;
		this.position = position;
	}

	/**
	 * The list and position are fixed when the listener is built, but the item itself is fetched
	 * on each click. A list changed in place therefore shows its current entry.
	 */
	public final void onClick(View view) {
		RenhActivityManager.getWebViewController().launchWebView(
				fragment.getActivity(),
				((B2cItem) this.items.get(this.position)).getGoUrl(),
				((B2cItem) this.items.get(this.position)).getName());
	}
}
