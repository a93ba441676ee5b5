/*
 * Click handler that opens a device-finding screen based on the type of the device in
 * RenhDeviceInfoActivity: types 1 and 2 go to RenhFindGsmActivity, and types 3 to 5 go to
 * RenhFindBluezActivity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.ui.universal.UIMagicBox;

final class AddClickListener implements View.OnClickListener {
    final RenhDeviceInfoActivity activity;

    AddClickListener(RenhDeviceInfoActivity renhDeviceInfoActivity) {
        this.activity = renhDeviceInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // The device is read from the activity at click time. Any other type does nothing.
        switch (this.activity.device.getType()) {
            case 1:
            case 2:
                RenhFindGsmActivity.launch(view.getContext(), this.activity.device);
                return;
            case 3:
            case 4:
            case 5:
                // Types 3 to 5 also do nothing when UIMagicBox reports no BLE support.
                if (UIMagicBox.supportBle(view.getContext())) {
                    RenhFindBluezActivity.launch(view.getContext(), this.activity.device);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
