package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.B2cItem;

import java.util.List;

final class B2cLinkClickListener implements View.OnClickListener {
	final List paramItem;
	final int paramPosition;
	final RenhMainFragment02 fragment;

	B2cLinkClickListener(RenhMainFragment02 paramRenhMainFragment02,
			List paramList, int paramInt) {
		this.fragment = paramRenhMainFragment02;
		this.paramItem = paramList;
		this.paramPosition = paramInt;
	}

	/**
	 * Reads the item at the stored position at click time. Its go URL and name open in the web
	 * view.
	 */
	public final void onClick(View paramView) {
		RenhActivityManager.getWebViewController().launchWebView(
				fragment.getActivity(),
				((B2cItem) this.paramItem.get(this.paramPosition)).getGoUrl(),
				((B2cItem) this.paramItem.get(this.paramPosition)).getName());
	}
}
