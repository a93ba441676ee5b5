/*
 * Receives the consult theme for the chat screen. Failure closes the loading indicator and shows
 * the load-error toast. Success stores the theme, closes the indicator, then sets up the
 * conversation, sends the consult messages and marks messages read, in that order.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * 获取 Theme 回调
 * 
 */
final class ThemeLoadCallback extends ResponseCallbackImpl<ThemeResult> {
    ThemeLoadCallback(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onFailed(Throwable t, int rspcode) {
        YmProgressLoading.close();
        Toast.makeText(activity, activity.getString(R.string.load_error),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(ThemeResult result) {
        // The theme is stored first, so it is in place before any of the three follow-up calls
        // runs.
        activity.consultTheme = result.getResult();
        YmProgressLoading.close();
        activity.initConversation();
        activity.sendConsultMessages();
        activity.markMessagesRead();
    }
}
