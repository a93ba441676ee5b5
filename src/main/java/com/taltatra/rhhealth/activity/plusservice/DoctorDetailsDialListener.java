/*
 * Opens the phone dialer prefilled with the service number shown on the doctor details screen, or
 * shows a short toast when that number is blank.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ch.boye.httpclientandroidlib.util.TextUtils;

/**
 * 医生详情拨打电话事件
 */
final class DoctorDetailsDialListener implements View.OnClickListener
{
    final RHDoctorDetailsActivity activity;

    DoctorDetailsDialListener(RHDoctorDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The number is read from the view on every click and stored on the activity, so it always
        // matches the text currently displayed.
        activity.clientPhone = activity.servicePhoneView.getText().toString().trim();

        if (activity.clientPhone != null && !TextUtils.isEmpty(activity.clientPhone))
        {
            // ACTION_DIAL only fills in the dialer and leaves placing the call to the user. The
            // keyboard is hidden first so it is not left open over the dialer.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.clientPhone));
            activity.hideSoftInput();
            activity.startActivity(intent);
        }
        else
        {
            Toast.makeText(activity.getApplication(), "号码为空", Toast.LENGTH_SHORT).show();
        }
    }
}
