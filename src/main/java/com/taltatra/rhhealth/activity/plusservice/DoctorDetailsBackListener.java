/*
 * Closes the doctor details screen when its back control is clicked, by finishing the activity.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

/**
 * 医生详情返回事件
 */
final class DoctorDetailsBackListener implements View.OnClickListener
{
    final RHDoctorDetailsActivity activity;

    DoctorDetailsBackListener(RHDoctorDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
