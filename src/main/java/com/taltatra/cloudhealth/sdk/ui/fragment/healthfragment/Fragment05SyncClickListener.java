/*
 * Handles taps on RenhHealthFragment05's sync button and does nothing when UIMagicBox reports no
 * BLE support. Without a bound band, it opens RenhMyDevicesActivity with argument 4. With a bound
 * band and an idle bleManager, it shows a connecting status. It then either requests current
 * sports and sleep data, if already connected, or connects to the stored device's MAC, and it
 * starts the manager's timer either way.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.ui.universal.UIMagicBox;

final class Fragment05SyncClickListener implements View.OnClickListener{

    final RenhHealthFragment05 fragment;
    Fragment05SyncClickListener(RenhHealthFragment05 frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View avocado) {
        if (UIMagicBox.supportBle(avocado.getContext())){
            if (!fragment.deviceBound && UIMagicBox.supportBle(avocado.getContext())) {
                RenhMyDevicesActivity.launch(fragment.myActivity, 4);
            } else if (fragment.bleManager != null && !fragment.bleManager.isWork()) {
                fragment.getSleepButton.setText("正在连接手环");
                fragment.getSleepButton.setTextColor(fragment.getResources().getColor(R.color.color_hui));
                fragment.bandStateText.setText("连接成功后会自动同步数据");
                fragment.bandStateText.setVisibility(View.VISIBLE);
                if (fragment.bleManager.isConn()) {
                    fragment.bleManager.getCurrSportsAndSleep();
                } else {
                    // deviceBound is only true after onResume found this device non-null with a
                    // MAC for which GUtils.isNone is false.
                    fragment.bleManager.connBLEDevice(fragment.device.getMac());
                }
                fragment.bleManager.startTimer();
            }
        }
    }
}
