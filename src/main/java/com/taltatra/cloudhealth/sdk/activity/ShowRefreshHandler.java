/*
 * Handler for the remind display screen that stops its player on any message, whatever its what
 * code.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.os.Handler;
import android.os.Message;

final class ShowRefreshHandler extends Handler {

    final RenhRemindShowActivity activity;

    ShowRefreshHandler(RenhRemindShowActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        activity.stopPlayer();
    }
}
