/*
 * Click handler for the device shown in RenhDeviceInfoActivity. A device in state 5 gets the
 * delete dialog. Any other state opens that device type's web page in the SDK web view.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;

final class BuyClickListener implements View.OnClickListener {
    final RenhDeviceInfoActivity activity;

    BuyClickListener(RenhDeviceInfoActivity renhDeviceInfoActivity) {
        this.activity = renhDeviceInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.activity.device.getState()) {
            case 5:
                RenhDeviceInfoActivity.showDeleteDialog(this.activity, view.getContext(), this.activity.device);
                return;
            default:
                // Open the device's web page with the user's id and token appended
                String deviceUrl = this.activity.getResources().getStringArray(R.array.device_urls)[this.activity.device.getType() - 1];
                int userId = RenhActivityManager.getRHUserController().getUserId();
                String userToken = RenhActivityManager.getRHUserController().getUserToken();
                // The suffix is appended to the stored URL as is. For example, userId 42 and token
                // abc add "&userId=42&token=abc".
                RenhActivityManager.getWebViewController().launchWebView(view.getContext(), deviceUrl.concat(String.format("&userId=%1$s&token=%2$s", new Object[]{Integer.valueOf(userId), userToken})), 0);
                return;
        }
    }
}
