/*
 * When an update finishes, refreshes the health activity in a fixed order: unit label, tab views,
 * main view, then tab click state. The boolean argument is ignored.
 */
package com.taltatra.cloudhealth.sdk.activity;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class HealthUpdateCallback extends CommonHandler {

    final RenhHealthActivity activity;

    HealthUpdateCallback(RenhHealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hasFinish(boolean hasFinish) {
        activity.updateUnitLabel();
        activity.tabInitView();
        activity.updateView();
        activity.tabTbSetClick();
    }
}
