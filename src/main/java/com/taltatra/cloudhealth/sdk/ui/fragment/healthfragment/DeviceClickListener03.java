/*
 * Click handler for RenhHealthFragment03. When the fragment's deviceReady flag is set, it starts a
 * type-4 health update. Otherwise it opens the device list screen.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.api.RenhHealthUpdate;

final class DeviceClickListener03 implements View.OnClickListener {

	final RenhHealthFragment03 fragment;

	DeviceClickListener03(RenhHealthFragment03 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.deviceReady) {
			// The update gets this listener through UpdateFinishHandler, so the finish callback
			// can reach the fragment.
			new RenhHealthUpdate(fragment.myActivity, false, 4, new UpdateFinishHandler(this))
					.start();
		} else {
			RenhMyDevicesActivity.launch(fragment.myActivity,
					1);
		}
	}
}
