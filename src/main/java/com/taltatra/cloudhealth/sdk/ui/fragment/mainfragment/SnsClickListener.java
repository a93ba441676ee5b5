package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.B2cItem;

import java.util.List;

final class SnsClickListener implements View.OnClickListener {
	final List paramItem;
	final int paramPosition;
	final RenhMainFragment02 fragment;

	SnsClickListener(RenhMainFragment02 paramRenhMainFragment02, List paramList, int paramInt) {
		this.fragment = paramRenhMainFragment02;
		this.paramItem = paramList;
		this.paramPosition = paramInt;
	}

	/**
	 * The item's go URL must be an integer string here; anything else throws NumberFormatException
	 * during the click.
	 */
	public final void onClick(View paramView) {
		RenhActivityManager.getRHSNSController().launch_SNS(fragment.getActivity(),
				Integer.parseInt(((B2cItem) this.paramItem.get(this.paramPosition))
						.getGoUrl()));
	}
}
