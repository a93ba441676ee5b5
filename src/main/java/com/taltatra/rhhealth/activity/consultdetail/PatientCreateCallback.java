/*
 * Completes the create-person screen once the server replies. On success it returns the new
 * entry's title and id as result extras with RESULT_OK and closes the screen. On failure it only
 * closes the loading indicator, leaving the form open.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Activity;
import android.os.Bundle;

import com.taltatra.rhhealth.model.theme.PatientFriendResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * 创建患者的回调
 * 
 */
final class PatientCreateCallback extends ResponseCallbackImpl<PatientFriendResult> {
    PatientCreateCallback(final RHPersonConcernedCreateActivity activity) {
        this.activity = activity;
    }

    final RHPersonConcernedCreateActivity activity;

    @Override
    public final void onFailed(Throwable t, int rspcode) {
        YmProgressLoading.close();
    }

    @Override
    public final void onSuccess(PatientFriendResult result) {

        Bundle bundle = new Bundle();
        bundle.putString("name", result.getResult().getTitle());
        // The id is sent as a string through toString, so the caller reads both extras as strings.
        bundle.putString("id", result.getResult().getId().toString());

        activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtras(bundle));
        YmProgressLoading.close();
        activity.finish();
    }
}
