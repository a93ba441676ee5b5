/*
 * Completes push type 3 in RHMainActivity1. A theme reply opens RHChatActivity in a new task with
 * the result under message_consult_detail, while a failure opens nothing.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Intent;

import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class ThemeResponseCallback extends ResponseCallbackImpl<ThemeResult> {

    final RHMainActivity1 mainActivity;

    ThemeResponseCallback(RHMainActivity1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onSuccess(ThemeResult result) {
        Intent intent=new Intent(mainActivity,RHChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message_consult_detail", result.getResult());
        mainActivity.startActivity(intent);
    }

    @Override
    public final void onFailed(Throwable throwable, int code) {
    }

}
