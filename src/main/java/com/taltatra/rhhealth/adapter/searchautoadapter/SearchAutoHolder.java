/*
 * Holds the suggestion row's TextView so RHSearchAutoAdapter can rebind a recycled row without
 * looking it up again.
 */
package com.taltatra.rhhealth.adapter.searchautoadapter;

import android.widget.TextView;

final class SearchAutoHolder {
	TextView contentView;
	final RHSearchAutoAdapter adapter;

    private  SearchAutoHolder(RHSearchAutoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The byte value is ignored; this constructor only delegates to the private one.
     */
    SearchAutoHolder(RHSearchAutoAdapter adapter, byte flag) {
        this(adapter);
    }
}
