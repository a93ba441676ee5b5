/*
 * Connect click handler for RenhHealthFragment02. When BLE is supported and no connection exists,
 * it starts binding, then either connects to the device's MAC under a one-second timeout timer and
 * a progress dialog, or opens the device list if no device is ready.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.ui.universal.UIMagicBox;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

import java.util.Timer;

final class Fragment02ConnectClickListener implements View.OnClickListener {

    final RenhHealthFragment02 fragment02;

    Fragment02ConnectClickListener(RenhHealthFragment02 fragment) {
        this.fragment02 = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (UIMagicBox.supportBle(v.getContext()) && !fragment02.bleManager.isConn()) {
            fragment02.startBandBinding();
            if (fragment02.deviceReady) {
                // Any previous timer and task are cancelled first; two live tasks would each
                // increment retryCount and reach the threshold twice as fast.
                if (fragment02.timer != null) {
                    fragment02.timer.cancel();
                    fragment02.timer = null;
                }
                if (fragment02.timerTask != null) {
                    fragment02.timerTask.cancel();
                    fragment02.timerTask = null;
                }
                fragment02.timer = new Timer();
                fragment02.timerTask = new Fragment02ConnectTimerTask(this);
                fragment02.timer.schedule(fragment02.timerTask, 1000, 1000);
                fragment02.progressDialog = DialogUtil.getProgress(fragment02.myActivity);
                LogUtil.dd("---------show-180");
                // The connection result arrives through Fragment02BleCallback, which stops this
                // timer on a reading, an error or a disconnect.
                fragment02.bleManager.conn(fragment02.device.getMac());
                return;
            }
            RenhMyDevicesActivity.launch(fragment02.myActivity, 3);
        }
    }
}
