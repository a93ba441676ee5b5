package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhHealthTrendAdapter;

/**
 * <健康趋势> The week's charts of all five metrics from the local records, one row each.
 */
public class RenhHealthTrendActivity extends RenhBaseActivity {

	/**
	 * No NEW_TASK flag is added, so the context must be an Activity.
	 */
	public static void launch(Context context) {
		context.startActivity(new Intent(context, RenhHealthTrendActivity.class));
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_center_activity_health_trend;
	}

	@Override
	public void setupView() {
		setTopBackVisible(true);
		setTopTitle("健康趋势");
		// The five empty strings only set the row count, one row per metric.
		ListView listView = (ListView) v(R.id.lv_trend);
		// The adapter draws row n from the records of metric n; the row items carry no data.
		listView.setAdapter(new RenhHealthTrendAdapter(this, new String[5]));
	}
}
