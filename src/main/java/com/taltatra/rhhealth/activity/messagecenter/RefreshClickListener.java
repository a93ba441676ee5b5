/*
 * Retry button on the load-failed view: it requests again at the activity's current pageIndex and
 * pageSize.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final RHMessageCenterActivity activity;

    RefreshClickListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.loadMessages(this.activity.pageIndex, this.activity.pageSize);
    }
}
