/*
 * Item handler for the sport list. The tapped position becomes
 * RenhCustomizationActivity.sportIndex, and yd_layout_refresh is called afterwards, so the index
 * is already updated when the refresh runs.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class SportItemClickListener implements AdapterView.OnItemClickListener {
    
    private final RenhCustomizationActivity activity;

    SportItemClickListener(RenhCustomizationActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.sportIndex = position;
        this.activity.yd_layout_refresh();
    }
}
