/*
 * On each click, shows the plan's "more" dialog for the plan activity through DialogUtil. The
 * clicked view itself is not used.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

final class PlanMoreClickListener implements View.OnClickListener {
    final RenhHealthPlanActivity activity;

    PlanMoreClickListener(RenhHealthPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil.showPlanMore(activity);
    }
}
