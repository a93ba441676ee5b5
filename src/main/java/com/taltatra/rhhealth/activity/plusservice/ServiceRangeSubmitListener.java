/*
 * Opens the service-range page in the app's web view activity when the top bar's submit action,
 * labelled 服务范围 by RHAppointmentOrderActivity, is tapped.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.content.Intent;

import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.util.RHTopbar.OnSubmitListener;

//服务范围触发
final class ServiceRangeSubmitListener implements OnSubmitListener {
    
    final RHAppointmentOrderActivity activity;

    ServiceRangeSubmitListener(RHAppointmentOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void TbSubmit() {
        Intent introduce = new Intent(activity, RHWebViewActivity.class);
        // The page address is passed to the web view activity under the message_h5_inner extra
        // key.
        introduce.putExtra("message_h5_inner", "http://www.app-host.example/h5/tpx.html");
        activity.startActivity(introduce);
    }
}
