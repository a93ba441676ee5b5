/*
 * Click handler for a RenhAlertDialog shown from RenhFindGsmActivity. It sets the device to state
 * 5, saves it through RenhDbDeviceDao, dismisses the dialog, shows a bind_ok toast and finishes
 * the activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.ui.widget.RenhAlertDialog;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

final class BindConfirmClickListener implements View.OnClickListener {
    final RenhFindGsmActivity activity;
    final RenhBeanDevice device;
    final RenhAlertDialog dialog;

    BindConfirmClickListener(RenhFindGsmActivity renhFindGsmActivity, RenhBeanDevice renhBeanDevice, RenhAlertDialog renhAlertDialog) {
        this.activity = renhFindGsmActivity;
        this.device = renhBeanDevice;
        this.dialog = renhAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        // BuyClickListener tests for this same state 5 and then offers the delete dialog instead
        // of the web page.
        this.device.setState(5);
        RenhDbDeviceDao.getInstance().updateDevice(this.device);
        this.dialog.dismiss();
        GUtils.showToast(this.activity, R.string.bind_ok, Toast.LENGTH_SHORT);
        this.activity.finish();
    }
}
