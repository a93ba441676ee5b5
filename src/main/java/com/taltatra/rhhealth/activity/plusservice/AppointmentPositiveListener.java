/*
 * Positive-button handler for the appointment order dialog; it holds the order activity, but its
 * click performs no action.
 */
package com.taltatra.rhhealth.activity.plusservice;

import com.taltatra.rhhealth.util.CustomDialog;

final class AppointmentPositiveListener implements CustomDialog.PositiveOnClick
{
    final RHAppointmentOrderActivity activity;

    AppointmentPositiveListener(RHAppointmentOrderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick()
    {
    }
}
