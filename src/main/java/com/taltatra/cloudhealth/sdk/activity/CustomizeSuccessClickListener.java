/*
 * On click, shows a success toast and closes the order activity. Nothing else is sent or saved
 * here, so the toast follows directly from the click.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

final class CustomizeSuccessClickListener implements View.OnClickListener {

    final RenhHealthOrderActivity activity;

    CustomizeSuccessClickListener(RenhHealthOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RenhUIUtils.toast(activity, "定制成功");
        activity.finish();
    }
}
