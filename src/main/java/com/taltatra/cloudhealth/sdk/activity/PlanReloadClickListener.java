/*
 * Starts a new PlanLoadTask on each click, passing the health plan activity both as owner and as
 * Context, so the plan is loaded again.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

/*package*/ final class PlanReloadClickListener implements View.OnClickListener {
    PlanReloadClickListener(RenhHealthPlanActivity activity) {
        this.activity = activity;
    }

    final RenhHealthPlanActivity activity;

    public final void onClick(View v) {
        PlanLoadTask planLoadTask = new PlanLoadTask(activity, activity);
        planLoadTask.start();
    }
}
