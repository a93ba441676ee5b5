package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class PlanItemClickListener implements AdapterView.OnItemClickListener {
    
    private final RenhCustomizationActivity activity;

    PlanItemClickListener(RenhCustomizationActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Store the tapped row position as planIndex, then refresh that section so the new choice
        // is shown.
        this.activity.planIndex = i;
        this.activity.gk_layout_refresh();
    }
}
