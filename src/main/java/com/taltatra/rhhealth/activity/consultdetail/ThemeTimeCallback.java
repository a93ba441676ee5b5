/*
 * Works out how much of the 48-hour consult window is left, using the server's times. It then
 * either ends the session or starts the countdown with the time that remains. Failure only closes
 * the loading indicator.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.model.theme.ThemeTimeBeanResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * 获取 theme 已认领的时间 回调
 * 
 */
final class ThemeTimeCallback extends ResponseCallbackImpl<ThemeTimeBeanResult> {
    ThemeTimeCallback(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onFailed(Throwable t, int rspcode) {
        YmProgressLoading.close();
    }

    @Override
    public final void onSuccess(ThemeTimeBeanResult result) {

        activity.themeTime = result.getResult();
        // Remaining = 172,800,000 - (systemTime - claimedTime). Both values come from the server,
        // so the device clock plays no part. If the claim was 10 h earlier, 172,800,000 -
        // 36,000,000 = 136,800,000 ms are left; a result of zero or less ends the session.
        if ((172800000L - (activity.themeTime.getSystemTime() - activity.themeTime
                .getClaimedTime())) <= 0) {
            activity.showSessionOver();
        } else {
            RHChatActivity.startSessionTimer(activity, 172800000L
                    - (activity.themeTime.getSystemTime() - activity.themeTime
                            .getClaimedTime()));
        }
        YmProgressLoading.close();
    }
}
