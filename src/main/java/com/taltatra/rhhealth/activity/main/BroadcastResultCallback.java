/*
 * Network response callback: on success it broadcasts the activity's prepared new-message intent,
 * and on failure it only logs, so nothing is sent.
 */
package com.taltatra.rhhealth.activity.main;

import com.taltatra.rhhealth.model.message.IntegerResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

final class BroadcastResultCallback extends ResponseCallbackImpl<IntegerResult> {
    final RHMainActivity1 activity;

    BroadcastResultCallback(RHMainActivity1 activity) {
        this.activity = activity;
    }

    public void onSuccess(IntegerResult result) {
        this.activity.sendBroadcast(this.activity.newMessageIntent);
    }

    public void onFailed(Throwable e, int errorCode) {
        // The throwable and error code are not logged; only a fixed tag and text are.
        YmLog.e("RHMainActivity", " error ");
    }
}
