/*
 * Item handler that sets RenhCustomizationActivity.cycleIndex to the tapped position, counted from
 * 0, and then calls zq_layout_refresh. The field is assigned before the refresh is called.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class CycleItemClickListener implements AdapterView.OnItemClickListener {
    
    private final RenhCustomizationActivity activity;

    CycleItemClickListener(RenhCustomizationActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.cycleIndex = position;
        this.activity.zq_layout_refresh();
    }
}
