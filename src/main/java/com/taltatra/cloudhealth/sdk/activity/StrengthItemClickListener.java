/*
 * Item handler that writes the tapped position into strengthIndex on RenhCustomizationActivity and
 * then calls qd_layout_refresh. The AdapterView, view and row id arguments are ignored.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class StrengthItemClickListener implements AdapterView.OnItemClickListener {
    
    private final RenhCustomizationActivity activity;

    StrengthItemClickListener(RenhCustomizationActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.strengthIndex = position;
        this.activity.qd_layout_refresh();
    }
}
