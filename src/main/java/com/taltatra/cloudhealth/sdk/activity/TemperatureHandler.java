/*
 * Drives the measuring screen's timers. What 100 requests the thermometer's battery level. What
 * 200 is a one-second tick that advances the elapsed counter and re-posts itself while measuring.
 * After ten minutes the tick stops, the maximum reading is saved as a RenhBeanTemp and a dialog is
 * shown.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.os.Handler;
import android.os.Message;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanTemp;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbTempDao;

import java.util.Calendar;
import java.util.Date;

final class TemperatureHandler extends Handler {

    final RenhTemperatureActivity activity;

    TemperatureHandler(RenhTemperatureActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 100:
            activity.bleManager.getDianLiang();
            break;
        case 200:
            if (activity.measureState == 1) {
                //测量未满十分钟，每秒更新计时
                if (activity.elapsedSeconds < 600000) {
                    // The counter grows by 1000 per tick, so 600000 means ten minutes. At 65000
                    // the label receives formatTime(1) and formatTime(5).
                    activity.elapsedSeconds = activity.elapsedSeconds + 1 * 1000;
                    activity.tempTimeText.setText(activity.formatTime(activity.elapsedSeconds / 1000 / 60 ) + ":" +
                            activity.formatTime(activity.elapsedSeconds / 1000%60));
                    // Re-posting only here keeps a single tick chain. If measureState is no longer
                    // 1 when a tick arrives, the chain ends.
                    activity.timerHandler.sendEmptyMessageDelayed(200, 1 * 1000);
                } else {
                    // At ten minutes, measuring ends and the highest reading is stored with the
                    // current time (month 1..12, as a measurement ended by hand).
                    activity.measureState = 2;
                    activity.startText.setText("开始测量");
                    Calendar currentDate = Calendar.getInstance();
                    currentDate.setTime(new Date());
                    RenhBeanTemp temp = new RenhBeanTemp();
                    temp.temp = activity.maxTemp;
                    temp.minute = currentDate.get(Calendar.MINUTE);
                    temp.hour = currentDate.get(Calendar.HOUR_OF_DAY);
                    temp.day = currentDate.get(Calendar.DAY_OF_MONTH);
                    temp.month = currentDate.get(Calendar.MONTH) + 1;
                    // The save uses maxTemp as TemperatureCallback left it, cut to one decimal.
                    RenhDbTempDao.getInstance().insertTemp(temp);
                    activity.showTempDialog();
                }
            }
            break;
        default:
            break;
        }
    }
}
