/*
 * Runs a Bluetooth thermometer screen showing connection, battery and live temperature, with a
 * timed measurement that keeps the highest reading. The start view cycles three phases: idle to
 * measuring, then measuring to done, then done back to measuring. Finishing a measurement saves
 * the peak with the current time to the local temperature table and shows a result dialog. A
 * one-second message with code 200 drives the elapsed-time display. Destroying the activity clears
 * queued messages and disconnects the manager.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanTemp;
import com.taltatra.cloudhealth.sdk.controllerlyer.BLETemManagerCallBack;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLETemManger;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbTempDao;
import com.taltatra.cloudhealth.sdk.ui.universal.UIMagicBox;
import com.taltatra.cloudhealth.sdk.ui.widget.RoundProgressBar;
import com.taltatra.cloudhealth.sdk.utils.Log;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class RenhTemperatureActivity extends RenhBaseActivity implements View.OnClickListener {

    /**
     * connect status text
     */
    TextView connectStatusText;
    /**
     * power text
     */
    TextView batteryText;
    /**
     * temp text
     */
    TextView nowTempText;
    /**
     * start text
     */
    TextView startText;
    /**
     * 最后一次测量的时间
     */
    TextView lastCheckText;
    /**
     * 测量时间
     */
    TextView tempTimeText;
    /**
     * connect pic
     */
    ImageView connectStatusImage;
    /**
     * power pic
     */
    ImageView batteryImage;

    /**
     * Temp Progress
     */
    RoundProgressBar progressBar;
    /**
     * Handler
     */
    Handler timerHandler = new TemperatureHandler(this);
    // 初始化
    final int phaseIdle = 0;
    // 测量中
    final int phaseMeasuring = 1;
    // 测量完成
    final int phaseDone = 2;
    // 当前状态 初始化状态
    int measureState = phaseIdle;

    /**
     * Shared manager obtained in setupView. Its connection state is checked on each relevant
     * click, and it is disconnected and released in onDestroy.
     */
    BLETemManger bleManager;

    // 测量时间
    int elapsedSeconds;
    /**
     * Highest reading of the current measurement. It is reset to 0 when a measurement starts and
     * saved when the measurement ends.
     */
    double maxTemp = 0;

    /**
     * Starts the screen only when UIMagicBox reports BLE support. Otherwise nothing happens and no
     * message is shown.
     */
    public static void launch(Context context) {
        if (UIMagicBox.supportBle(context)) {
            Intent intent = new Intent(context, RenhTemperatureActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Pads single digits with a leading zero. For example, 5 gives "05" and 12 gives "12".
     */
    public String formatTime(int time) {
        return time > 9 ? String.valueOf(time) : "0" + time;
    }

    /**
     * Static entry point for callers that hold only the activity; it forwards to setTempProgress.
     */
    static void showTemperatureValue(RenhTemperatureActivity activity, float temp) {
        activity.setTempProgress(temp);
    }

    /**
     * 将 36.0~42.0℃ 的体温映射到进度条的 0~60
     */
    private void setTempProgress(float temp) {
        // Works in tenths of a degree, clamps to 360..420, then subtracts 360. For example, 37.5
        // gives 375, which sets progress 15 of the bar's max of 60. A reading of 35.0 clamps to 0
        // and 43.2 to 60. The cast truncates, so 37.59 gives 375.
        int progress = (int) (10.0F * temp);
        if (progress < 360) {
            progress = 360;
        }
        if (progress > 420) {
            progress = 420;
        }
        progressBar.setProgress(progress - 360);
    }

    /**
     * Device callback. Each temperature updates the peak and the progress bar, the battery level
     * picks one of five icons, a connection change resets the readouts, and a finished scan
     * connects to the found address.
     */
    private BLETemManagerCallBack.BLETemManagerImp bleCallback = new BLETemManagerCallBack.BLETemManagerImp() {

        @Override
        public void onTiWenData(int temId, double temp) {
            Log.d("R", "onGetTemp = " + temp);

            // The peak is tracked whatever measureState is. Starting a measurement resets it to 0.
            if (temp > maxTemp) {
                maxTemp = temp;
            }
            setTempProgress((float) temp);
        }

        @Override
        public void onDianLiang(int Power, int Level) {
            batteryText.setText(Level + "%");

            // Splits the level into five bands: below 14, 14–37, 38–61, 62–86, and 87 or more. For
            // example, 50 shows the plug50 icon.
            if (Level < 14) {
                batteryImage.setImageResource(R.drawable.plug0_em);
            } else if (Level < 38) {
                batteryImage.setImageResource(R.drawable.plug25_em);
            } else if (Level < 62) {
                batteryImage.setImageResource(R.drawable.plug50_em);
            } else if (Level < 87) {
                batteryImage.setImageResource(R.drawable.plug75_em);
            } else {
                batteryImage.setImageResource(R.drawable.plug100_em);
            }
        }

        @Override
        public void onConnState(int state) {
            // Both branches blank the battery and temperature readouts and disable the temperature
            // view. Only the status text and icon depend on the state.
            boolean isConn = state == BLETemManagerCallBack.STATE_CONNECTED;
            if (isConn) {
                connectStatusText.setText(R.string.taltatra_temp_disconnect);
                batteryText.setText("--");
                nowTempText.setText("--");
                nowTempText.setEnabled(false);
                batteryImage.setImageResource(R.drawable.plug0_em);
                connectStatusImage.setImageResource(R.drawable.snop_pic_c_em);
            } else {
                connectStatusText.setText(R.string.taltatra_temp_connect);
                batteryText.setText("--");
                nowTempText.setText("--");
                nowTempText.setEnabled(false);
                batteryImage.setImageResource(R.drawable.plug0_em);
                connectStatusImage.setImageResource(R.drawable.snop_pic_d_em);
            }

        }

        @Override
        public void onScanComplete(String deviceAddr) {
            // Connects straight to the address reported by the scan.
            bleManager.conn(deviceAddr);
        }
    };

    /**
     * Ticks the measurement clock. It holds the activity through a WeakReference so that a queued
     * message does not keep the activity reachable. Each message adds one second, shows mm:ss and
     * schedules the next tick through timerHandler.
     */
    private static class Temperature_Handler extends Handler {
        WeakReference<RenhTemperatureActivity> mActivity;

        Temperature_Handler(RenhTemperatureActivity activity) {
            mActivity = new WeakReference<RenhTemperatureActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int minute;
            int second;
            // 每秒累计一次测量时间
            mActivity.get().elapsedSeconds += 1;
            // Minutes wrap at 60 and hours are not shown. For example, 3725 seconds gives 62
            // minutes, which wraps to 2, plus 5 seconds, so the display reads 02:05.
            minute = (mActivity.get().elapsedSeconds / 60) % 60;
            second = mActivity.get().elapsedSeconds % 60;

            mActivity.get().tempTimeText.setText(mActivity.get().formatTime(minute) + ":"
                    + mActivity.get().formatTime(second));
            // Uses the same code 200 that onClick sends and removes, so removeMessages(200) and
            // onDestroy's clear both reach this loop.
            mActivity.get().timerHandler.sendEmptyMessageDelayed(200, 1000);
        }
    }

    /**
     * 体温状态:0正常体温，1低热，2中等热度，3高热，4超高热度，5低温不正常
     */
    public int getTempStatus(double temp) {
        // Branch order matters: the normal band 36–37.2 is tested first, then below 36, then the
        // inclusive upper bounds 38, 39 and 41. For example, 37.2 gives 0, 37.3 gives 1, 38.5
        // gives 2, 41.0 gives 3, 41.1 gives 4 and 35.9 gives 5. The result indexes
        // tempStatusLabels.
        int state = 0;

        if (temp >= 36 && temp <= 37.2) {
            state = 0;
        } else if (temp < 36) {
            state = 5;
        } else if (temp <= 38.0) {
            state = 1;
        } else if (temp <= 39.0) {
            state = 2;
        } else if (temp <= 41.0) {
            state = 3;
        } else {
            state = 4;
        }
        return state;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.lianjie_btn) {
            // Scans only when not already connected. The scan result arrives through the manager's
            // callback.
            if (!bleManager.isConn()) {
                bleManager.scan();
            }
        } else if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_top_right) {
            RenhTempHistoryActivity.launch(this);
        } else if (vId == R.id.start_text) {
            // Measurement control needs a live connection. Without one, a toast asks the user to
            // keep the device connected and the phase is unchanged.
            if (bleManager.isConn()) {
                switch (measureState) {
                    case phaseIdle:
                        // Idle to measuring: clears the peak and the clock, then schedules the
                        // first tick one second ahead.
                        measureState = phaseMeasuring;
                        startText.setText("结束测量");
                        maxTemp = 0;
                        elapsedSeconds = 0;
                        timerHandler.sendEmptyMessageDelayed(200, 1000);
                        break;
                    case phaseMeasuring:
                        // Measuring to done: stores the peak with the current minute, hour, day
                        // and month. Calendar.MONTH is zero-based, hence the +1, and no year is
                        // stored. The result dialog follows.
                        measureState = phaseDone;
                        startText.setText("开始测量");
                        Calendar cal = Calendar.getInstance();
                        RenhBeanTemp tempBean = new RenhBeanTemp();
                        tempBean.temp = maxTemp;
                        tempBean.minute = cal.get(Calendar.MINUTE);
                        tempBean.hour = cal.get(Calendar.HOUR_OF_DAY);
                        tempBean.day = cal.get(Calendar.DATE);
                        tempBean.month = cal.get(Calendar.MONTH) + 1;
                        RenhDbTempDao.getInstance().insertTemp(tempBean);
                        Log.d("temp", tempBean.toString());
                        showTempDialog();
                        break;
                    case phaseDone:
                        // Done to measuring restarts the clock and the peak like a fresh start.
                        measureState = phaseMeasuring;
                        startText.setText("结束测量");
                        elapsedSeconds = 0;
                        // The last measurement's tick may still be queued, which would double the pace.
                        timerHandler.removeMessages(200);
                        timerHandler.sendEmptyMessageDelayed(200, 1000);
                        maxTemp = 0;
                        break;

                }
            } else {
                Toast.makeText(this, "请保持设备连接", Toast.LENGTH_SHORT).show();
            }
        } else if (vId == R.id.now_temp_text) {
            // The help screen opens only when disconnected and idle. Once a measurement has
            // started, measureState does not return to idle until onDestroy.
            if (!bleManager.isConn()) {
                // 初始化状态
                if (measureState == phaseIdle) {
                    RenhTemphelpActivity.launch(this);
                }
            }
        } else if (vId == R.id.temp_hot) {
            // Each tip view opens the same screen with its own index from 0 to 3.
            RenhTempHotActivity.launch(this, 0);
        } else if (vId == R.id.temp_fuxie) {
            RenhTempHotActivity.launch(this, 1);
        } else if (vId == R.id.temp_outu) {
            RenhTempHotActivity.launch(this, 2);
        } else if (vId == R.id.temp_scare) {
            RenhTempHotActivity.launch(this, 3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, which stops the tick loop along
        // with the activity.
        timerHandler.removeCallbacksAndMessages(null);
        bleManager.disConn();
        bleManager = null;
        measureState = phaseIdle;
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_activity_temperature;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle("发烧卫士");
        setTopRight("历史");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_top_right).setOnClickListener(this);
        bleManager = BLETemManger.getInstance(this);
        // The callback is set on the shared manager each time the screen is set up.
        bleManager.setManagerCallBack(new TemperatureCallback(this));

        connectStatusText = (TextView) findViewById(R.id.connect_status);
        batteryText = (TextView) findViewById(R.id.dianliang_text);
        nowTempText = (TextView) findViewById(R.id.now_temp_text);
        startText = (TextView) findViewById(R.id.start_text);
        lastCheckText = (TextView) findViewById(R.id.last_check_time);

        connectStatusImage = (ImageView) findViewById(R.id.connect_status_image);
        batteryImage = (ImageView) findViewById(R.id.dianliang_pic);
        tempTimeText = (TextView) findViewById(R.id.temp_time_text);

        findViewById(R.id.lianjie_btn).setOnClickListener(this);
        findViewById(R.id.dianliang_btn).setOnClickListener(this);
        findViewById(R.id.start_text).setOnClickListener(this);
        findViewById(R.id.temp_fuxie).setOnClickListener(this);
        findViewById(R.id.temp_scare).setOnClickListener(this);
        findViewById(R.id.temp_hot).setOnClickListener(this);
        findViewById(R.id.temp_outu).setOnClickListener(this);
        nowTempText.setOnClickListener(this);

        // Called before progressBar is looked up. This is fine because showLastTime only uses
        // lastCheckText.
        showLastTime();

        progressBar = (RoundProgressBar) findViewById(R.id.progress_centigrade);
        // A max of 60 matches setTempProgress's 0..60 output, one step per 0.1 degree.
        progressBar.setMax(60);
    }

    public void showLastTime() {
        // For example, month 3, day 7 at 9:05 shows "03-07 09:05". If there is no stored record,
        // the text is cleared.
        RenhBeanTemp tempBean = RenhDbTempDao.getInstance().getLastTemp();
        if (tempBean != null) {
            lastCheckText
                    .setText("最后一条测量数据的时间为：" + formatTime(tempBean.month) + "-" + formatTime(tempBean.day)
                            + " " + formatTime(tempBean.hour) + ":" + formatTime(tempBean.minute));
        } else {
            lastCheckText.setText("");
        }
    }


    /**
     * Indexed by getTempStatus, so the order must match its codes 0 to 5.
     */
    String[] tempStatusLabels = {"正常", "低热", "中等热度", "高热", "超高热度", "低温不正常"};

    public void showTempDialog() {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.temp_dialog_layout, null);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.drawable.screen_background_light);

        dialog.show();
        ((TextView) dialogView.findViewById(R.id.temp_num)).setText("您本次测量最高值为：" + maxTemp + "℃");
        ((TextView) dialogView.findViewById(R.id.temp_status)).setText(tempStatusLabels[getTempStatus(maxTemp)]);

        TextView dialogSubmit = (TextView) dialogView.findViewById(R.id.temp_submit);
        dialogSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Refreshes the last-measurement line, because a record was inserted just before this
        // dialog was shown.
        showLastTime();
    }


}
