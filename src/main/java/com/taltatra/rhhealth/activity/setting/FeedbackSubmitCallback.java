/*
 * Handles the reply to a feedback submission: on code 0 it shows a success toast and closes the
 * feedback screen, while other codes and failures leave the screen open with no message.
 */
package com.taltatra.rhhealth.activity.setting;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class FeedbackSubmitCallback extends ResponseCallbackImpl<BaseResponse> {

    final RHFeedbackActivity activity;

    FeedbackSubmitCallback(RHFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse base) {
        if (base.getCode() == 0) {
            Toast.makeText(activity, "提交成功！", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onFailed(Throwable ex, int errorCode) {
    }
}
