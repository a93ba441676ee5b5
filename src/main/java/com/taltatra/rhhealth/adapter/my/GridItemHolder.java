/*
 * Caches a grid cell's ImageView; RHHistoryGridAdapter stores it as the cell's view tag.
 */
package com.taltatra.rhhealth.adapter.my;

import android.widget.ImageView;

final class GridItemHolder {
	final RHHistoryGridAdapter adapter;
	public ImageView imageView;

	GridItemHolder(RHHistoryGridAdapter adapter) {
		this.adapter = adapter;
	}
}
