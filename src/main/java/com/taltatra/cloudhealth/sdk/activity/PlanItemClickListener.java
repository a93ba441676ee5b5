/*
 * Records the tapped adapter position, counted from 0, as RenhCustomizationActivity.planIndex and
 * then calls gk_layout_refresh. The row id argument is ignored.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class PlanItemClickListener implements AdapterView.OnItemClickListener {
    
    private final RenhCustomizationActivity activity;

    PlanItemClickListener(RenhCustomizationActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.planIndex = position;
        this.activity.gk_layout_refresh();
    }
}
