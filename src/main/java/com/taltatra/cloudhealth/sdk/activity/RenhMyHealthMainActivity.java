package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.R;

/**
 * <我的健康> The demo's health overview: its layout holds the overview page
 * (RenhMainFragment02) as a fragment.
 */
public class RenhMyHealthMainActivity extends RenhBaseActivity {

	public static void launch(Context context) {
		// No NEW_TASK flag is added, so the context must be an Activity.
		context.startActivity(new Intent(context, RenhMyHealthMainActivity.class));
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_center_activity_myhealthmain;
	}

	@Override
	public void setupView() {
		setTopBackVisible(true);
		setTopTitle("我的健康");
	}
}
