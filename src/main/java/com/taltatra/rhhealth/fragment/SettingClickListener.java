package com.taltatra.rhhealth.fragment;

import android.content.Intent;

import com.taltatra.rhhealth.activity.setting.RHSettingActivity;
import com.taltatra.rhhealth.util.RHTopbar;

/**
 * Settings icon of the "my" tab's top bar: opens the settings screen.
 */
final class SettingClickListener implements RHTopbar.OnSubmitListener {
	final MyFragment fragment;

	SettingClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void TbSubmit() {
		fragment.startActivity(new Intent(fragment.activity, RHSettingActivity.class));
	}
}
