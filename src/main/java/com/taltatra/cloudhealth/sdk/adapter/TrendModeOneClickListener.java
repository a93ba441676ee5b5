/*
 * Click handler that sets the trend adapter's sugarPeriod to 1, then calls notifyDataSetChanged so
 * its rows are redrawn with the new period.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.view.View;

final class TrendModeOneClickListener implements View.OnClickListener {
	final RenhHealthTrendAdapter trendAdapter;

	TrendModeOneClickListener(RenhHealthTrendAdapter trendAdapter) {
		this.trendAdapter = trendAdapter;
	}

	@Override
	public final void onClick(View view) {
		this.trendAdapter.sugarPeriod = 1;
		this.trendAdapter.notifyDataSetChanged();
	}
}
