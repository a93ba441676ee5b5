/*
 * Starts a UnionPay payment for the order activity's trade number when the dialog's negative
 * button is pressed, and does nothing when that trade number is null or empty.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.text.TextUtils;

import com.taltatra.rhhealth.util.CustomDialog;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

/**
 * 预约订单付款
 */
final class AppointmentPayNegativeListener implements CustomDialog.NegativeOnClick
{
    final RHAppointmentOrderActivity activity;

    AppointmentPayNegativeListener(RHAppointmentOrderActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 调起支付event
     */
    @Override
    public void onNegativeClick()
    {
        // The order activity itself is passed as the context that launches the SDK's PayActivity.
        if (!TextUtils.isEmpty(activity.tradeNo))
            UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, activity.tradeNo, "00");
    }
}
