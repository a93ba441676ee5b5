/*
 * Click handler that sets the trend adapter's sugarPeriod to 2, then calls notifyDataSetChanged so
 * its rows are redrawn with the new period.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.view.View;

final class TrendModeTwoClickListener implements View.OnClickListener {
	final RenhHealthTrendAdapter trendAdapter;

	TrendModeTwoClickListener(RenhHealthTrendAdapter trendAdapter) {
		this.trendAdapter = trendAdapter;
	}

	@Override
	public final void onClick(View view) {
		this.trendAdapter.sugarPeriod = 2;
		this.trendAdapter.notifyDataSetChanged();
	}
}
