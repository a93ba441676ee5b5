/*
 * Ends the blood-input screen once the commit reports completion by setting RESULT_OK and
 * finishing. The hasFinish flag is ignored, so the outcome is the same for either value.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

final class CommitFinishHandler extends CommonHandler {

    final BloodInputSubmitListener listener;

    CommitFinishHandler(BloodInputSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void hasFinish(boolean hasFinish) {
        listener.activity.setResult(Activity.RESULT_OK);
        listener.activity.finish();
    }

}
