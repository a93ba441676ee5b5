/*
 * Receives BLE device events for RenhHealthFragment02 and keeps the connection timer, progress
 * dialog and title in step with them. A connection state change sets refreshInterval, the tick
 * count at which Fragment02ConnectTimerTask signals the fragment's handler. A reading or an error
 * stops the timer, dismisses the dialog and disconnects. A reading is then passed to
 * HealthSubmitRunnable on the UI thread.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.controllerlyer.BLETiZhiChengManagerCallBack.BLETiZhiChengManagerImp;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

final class Fragment02BleCallback extends BLETiZhiChengManagerImp {

    final RenhHealthFragment02 fragment02;

    Fragment02BleCallback(RenhHealthFragment02 fragment02) {
        this.fragment02 = fragment02;
    }

    @Override
    public final void onClompleteSetUserInfo() {
        ToastUtils.showToast(fragment02.myActivity, "用户信息设置成功");
    }

    @Override
    public final void onConnState(int state) {
        switch (state) {
            case 0:
                // State 0 is shown as connected and raises the threshold to 50 timer ticks, about
                // 50 seconds at the one-second period set in Fragment02ConnectClickListener.
                fragment02.refreshInterval = 50;
                fragment02.updateTitle("已连接");
                break;
            case 2:
                fragment02.updateTitle("连接断开");
                // On disconnect the threshold drops to 15, and the timer and its task are both
                // cancelled and nulled, so a later connect click starts fresh ones.
                fragment02.refreshInterval = 15;
                if (fragment02.timer != null) {
                    fragment02.timer.cancel();
                    fragment02.timer = null;
                }
                if (fragment02.timerTask != null) {
                    fragment02.timerTask.cancel();
                    fragment02.timerTask = null;
                }
                DialogUtil.dismiss(fragment02.progressDialog);
                LogUtil.dd("---------dismiss-180");
                break;
        }
    }

    @Override
    public final void onDataCallBack(final int quan,
                                     final float fat,
                                     final float shui,
                                     final float kg,
                                     final float pijia,
                                     final float visable,
                                     final float bmr) {
        DialogUtil.dismiss(fragment02.progressDialog);
        LogUtil.dd("---------dismiss-180");
        if (fragment02.timer != null) {
            fragment02.timer.cancel();
            fragment02.timer = null;
        }
        if (fragment02.timerTask != null) {
            fragment02.timerTask.cancel();
            fragment02.timerTask = null;
        }
        DialogUtil.dismiss(fragment02.progressDialog);
        LogUtil.dd("---------dismiss-180");
        // The link is closed after a reading only if the manager exists and still reports a
        // connection.
        if (fragment02.bleManager != null && fragment02.bleManager.isConn()) {
            fragment02.bleManager.disConn();
        }
        // Only fat, shui, kg, pijia and visable go to HealthSubmitRunnable, and runOnUiThread runs
        // it on the main thread so it can touch views.
        fragment02.myActivity.runOnUiThread(new HealthSubmitRunnable(this, fat, shui, kg, pijia, visable));
    }

    @Override
    public final void onError() {
        DialogUtil.dismiss(fragment02.progressDialog);
        LogUtil.dd("---------dismiss-180");
        if (fragment02.bleManager != null && fragment02.bleManager.isConn()) {
            fragment02.bleManager.disConn();
        }
        if (fragment02.timer != null) {
            fragment02.timer.cancel();
            fragment02.timer = null;
        }
        if (fragment02.timerTask != null) {
            fragment02.timerTask.cancel();
            fragment02.timerTask = null;
        }
        // An error ends with a toast asking the user to measure again, where a reading goes on to
        // the submit step.
        ToastUtils.showToast(fragment02.myActivity, "测量失败请重新测量");
    }
}
