/*
 * Click handler that passes its stored activity and device to the static
 * RenhDeviceInfoActivity.deleteDevice. The device is fixed when the listener is built, not read
 * from the activity at click time.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;

final class DeleteConfirmListener implements View.OnClickListener {
    final RenhDeviceInfoActivity activity;
    final RenhBeanDevice device;

    DeleteConfirmListener(RenhDeviceInfoActivity renhDeviceInfoActivity, RenhBeanDevice renhBeanDevice) {
        this.activity = renhDeviceInfoActivity;
        this.device = renhBeanDevice;
    }

    @Override
    public final void onClick(View view) {
        RenhDeviceInfoActivity.deleteDevice(this.activity, this.device);
    }
}
