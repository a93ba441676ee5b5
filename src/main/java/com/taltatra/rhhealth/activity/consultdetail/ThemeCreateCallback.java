/*
 * Handles the create-consultation response. Failure, or a success whose result is null, shows an
 * error toast. A non-null result is passed as a Serializable extra to RHChatActivity, and the
 * consulting screen finishes.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class ThemeCreateCallback extends ResponseCallbackImpl<ThemeResult> {

    final RHStartConsultingActivity activity;

    ThemeCreateCallback(RHStartConsultingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailed(Throwable e, int errorCode) {
        Toast.makeText(activity, R.string.theme_error, Toast.LENGTH_SHORT).show();
        YmProgressLoading.close();
    }

    @Override
    public void onSuccess(ThemeResult themeResult) {
        if (themeResult.getResult() == null) {
            Toast.makeText(activity, R.string.theme_error, Toast.LENGTH_SHORT).show();
        }
        else {
            Intent intent = new Intent(activity, RHChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("message_consult_detail", themeResult.getResult());
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Finishing removes the consulting form, so going back from the chat does not return
            // to it.
            activity.finish();
        }
        // Closes the indicator opened on submit in both outcomes of a completed response.
        YmProgressLoading.close();
    }
}
