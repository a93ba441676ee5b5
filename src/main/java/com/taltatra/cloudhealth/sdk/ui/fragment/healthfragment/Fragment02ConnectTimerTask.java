/*
 * Timer task that counts one-second ticks in the fragment's retryCount and sends the handler a
 * message when the count reaches refreshInterval.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.utils.Log;

import java.util.TimerTask;

final class Fragment02ConnectTimerTask extends TimerTask {

    final Fragment02ConnectClickListener clickListener;

    Fragment02ConnectTimerTask(Fragment02ConnectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        clickListener.fragment02.retryCount++;
        Log.d("connCount", clickListener.fragment02.retryCount + " ");
        // Equality means the message is sent once, when the count hits the threshold: with
        // refreshInterval 15 and retryCount starting at 0, it goes out on the 15th tick.
        if (clickListener.fragment02.retryCount == clickListener.fragment02.refreshInterval) {
            clickListener.fragment02.handler.sendEmptyMessage(clickListener.fragment02.refreshInterval);
        }
    }
}
