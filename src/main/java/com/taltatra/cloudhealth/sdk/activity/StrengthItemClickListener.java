package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class StrengthItemClickListener implements AdapterView.OnItemClickListener {
    
    private final RenhCustomizationActivity activity;

    StrengthItemClickListener(RenhCustomizationActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Store the tapped row position as strengthIndex, then call qd_layout_refresh so the new
        // choice is shown.
        this.activity.strengthIndex = i;
        this.activity.qd_layout_refresh();
    }
}
