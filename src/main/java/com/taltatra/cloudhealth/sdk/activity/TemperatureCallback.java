/*
 * Receives thermometer events and updates the measuring screen: connection state, scan results,
 * battery level and readings. measureState is shared with TemperatureHandler, where 1 runs the
 * measuring timer and 2 marks it stopped. That state decides whether a reading is shown live or
 * the stored maximum is repeated.
 */
package com.taltatra.cloudhealth.sdk.activity;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.controllerlyer.BLETemManagerCallBack;

import java.math.BigDecimal;
import java.text.DecimalFormat;

final class TemperatureCallback extends BLETemManagerCallBack.BLETemManagerImp {

    final RenhTemperatureActivity activity;

    TemperatureCallback(RenhTemperatureActivity activity) {
        this.activity = activity;
    }

    /**
         * 连接状态 0 连接 2 断开
         */
    //获取温度计连接状态
    public final void onConnState(int state) {
        switch (state) {
        case 0:
            activity.connectStatusText.setText("已连接");
            activity.connectStatusImage.setImageResource(R.drawable.connect);
            // Once connected, message 100 is posted after one second. TemperatureHandler answers
            // what 100 by requesting the battery level.
            activity.timerHandler.sendEmptyMessageDelayed(100, 1000);
            break;
        case 2:
            activity.connectStatusText.setText("未连接");
            activity.connectStatusImage.setImageResource(R.drawable.unconnect);
            activity.nowTempText.setText("查看操作帮助");
            activity.nowTempText.setTextSize(19);
            // Losing the link stops measuring and resets the start button text, so later readings
            // show the maximum instead of live values.
            activity.measureState = 2;
            activity.startText.setText("开始测量");
            break;
        default:
            break;
        }
    }

    /**
         * 扫描到的温度计
         */
    //连接扫描到的温度计
    public final void onScanComplete(String deviceAddr) {
        // A scanned device is connected at once, with no user step in between.
        activity.bleManager.conn(deviceAddr);
    }

    /**
         * 获得温度计电量
         *
         * @param Value 电量 0~100
         */
    //获取电量
    public final void onDianLiang(int code, int Value) {
        // Value 0 shows the empty icon, 1 to 24 shows level 1, 25 to 49 level 2, 50 to 74 level 3,
        // and 75 or above level 4. For example, 60 gives dianliang_3.
        if (Value == 0) {
            activity.batteryImage.setImageResource(R.drawable.dianliang_0);
        } else if (Value < 25) {
            activity.batteryImage.setImageResource(R.drawable.dianliang_1);
        } else if (Value < 50) {
            activity.batteryImage.setImageResource(R.drawable.dianliang_2);
        } else if (Value < 75) {
            activity.batteryImage.setImageResource(R.drawable.dianliang_3);
        } else {
            activity.batteryImage.setImageResource(R.drawable.dianliang_4);
        }
        activity.batteryText.setText(Value + "%");
    }

    /**
         * 测得的温度值
         *
         * @param temp 温度值
         */
    //温度值
    public final void onTiWenData(int code, double temp) {
        activity.nowTempText.setTextSize(34);
        if (activity.measureState == 1) {
            DecimalFormat df1 = new DecimalFormat("0.0");
            // The display rounds to one decimal, so 37.68 shows as 37.7 while the stored maximum
            // keeps 37.6.
            activity.nowTempText.setText(df1.format(temp) + "℃");
            RenhTemperatureActivity.showTemperatureValue(activity, (float) temp);
            //温度最大值判断
            if (temp > activity.maxTemp) {
                // The stored maximum is truncated instead (from the reading's decimal value), so 37.68 is kept as 37.6.
                BigDecimal b = BigDecimal.valueOf(temp);
                activity.maxTemp = b.setScale(1,
                        BigDecimal.ROUND_DOWN).doubleValue();//保留一位小数
            }
        } else {
            // When not measuring, the new reading is ignored and the screen repeats the stored
            // maximum.
            activity.nowTempText.setText(activity.maxTemp + "℃");
            RenhTemperatureActivity.showTemperatureValue(activity, Float.valueOf(activity.maxTemp + ""));
        }
    }
}
