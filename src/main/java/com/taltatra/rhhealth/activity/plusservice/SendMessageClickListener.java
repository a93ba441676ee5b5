/*
 * Sends a message request for the order's plusId when the after-pay button is tapped, hiding the
 * soft keyboard first.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

import com.taltatra.rhhealth.request.plusabout.RHSendMessageApi;
import com.taltatra.rhhealth.util.Tools;

final class SendMessageClickListener implements View.OnClickListener {

    final RHAppointmentOrderActivity activity;

    SendMessageClickListener(RHAppointmentOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Taps that Tools.isFastDoubleClick judges to fall within 1500 ms of the previous one are
        // dropped, so a quick double tap sends one request.
        if (!Tools.isFastDoubleClick(1500)) {
            Tools.hideSoftInput(activity);
            RHSendMessageApi.sendMessage(activity, activity.plusId, new SendMessageCallback(this));
        }
    }
}
