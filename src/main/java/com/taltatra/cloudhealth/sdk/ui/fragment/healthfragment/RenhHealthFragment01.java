/*
 * Step-count page for a wristband stored as device 4. It shows the last saved sports record as
 * steps, distance, calories, time and percent of the user's step target, tracks whether a band is
 * bound, and starts BLE connection or data sync. setupViews binds views and loads the target and
 * the last record. On API 18 or later with BLE, it also gets the shared BLEShouHuanManager and
 * registers receiver for band broadcasts. It then calls refreshState and posts Fragment01Runnable
 * one second later. onResume refreshes the state again, onVisible updates the title and percent,
 * and onDestroy disconnects and unregisters.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.ui.universal.UIMagicBox;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.GUtils;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;

import java.text.DecimalFormat;

public class RenhHealthFragment01 extends RenhBaseFragment {
    /**
     * 当前步数
     */
    TextView currentSteps;
    TextView sportTime;
    TextView walkDistance;

    private TextView percent;
    /**
     * 按钮:[设置运动步数目标]
     */
    private Button targetButton;
    /**
     * 卡路里
     */
    TextView currentCalories;
    /**
     * 按钮:[添加设备]/[刷新]
     */
    TextView stepsButton;

    BLEShouHuanManager bleManager;
    /** Request code of the band search this page opens: the band's device type. */
    int requestCode = 4;
    /**
     * Run steps plus walk steps from the last saved record; stays 0 when the record is empty or
     * its steps fail to parse.
     */
    int totalSteps;

    /**
     * Step goal parsed from preferences stored under the user's phone number; it is the divisor in
     * updatePercent.
     */
    int sportTarget;

    RenhHealthActivity healthActivity;


    /**
     * Set only by refreshState: true once a bound band with state 5 and a MAC is found, false
     * otherwise.
     */
    boolean connected;

    private TextView walkKcal;
    private TextView runKcal;
    LinearLayout descriptionLayout;
    private TextView sportDescription;

    private ImageView icon;

    /**
     * Registered only on the setupViews branch that also sets bleManager, which is why onDestroy
     * unregisters it only when bleManager is non-null.
     */
    private BroadcastReceiver receiver = new Fragment01Receiver(this);
    private RenhDbDeviceDao deviceDao;
    /**
     * 当前手环
     */
    RenhBeanDevice device;

    TextView stateText;

    RelativeLayout rootLayout;


    /**
     * 初始化当前连接状态
     */
    private void refreshState() {
        // A band counts as bound only when device 4 exists, its state is 5 and GUtils.isNone
        // rejects its MAC; any other case shows the add-device button.
        device = deviceDao.getDevice(4);
        if (device == null || 5 != device.getState() || GUtils.isNone(device.getMac())) {
            stepsButton.setText("添加设备");
            connected = false;
            stateText.setVisibility(View.GONE);
            stepsButton.setTextColor(getResources().getColor(R.color.color_5ad8a0));
            icon.setImageResource(R.drawable.rh_add_device);
            icon.setVisibility(View.VISIBLE);
        } else {
            // Labels reset only on the change from unconnected to connected, so text set during a
            // sync, such as 正在连接手环, survives later resumes while connected.
            if (!connected) {

                stepsButton.setText("刷新");
                stateText.setVisibility(View.GONE);
                stepsButton.setTextColor(getResources().getColor(R.color.color_5ad8a0));
            }

            connected = true;
            icon.setImageResource(R.drawable.rh_icon_get_data);
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * 未绑定手环时跳转到设备页，否则连接手环并同步数据
     */
    static void startSync(RenhHealthFragment01 fragment, boolean fromUser) {
        // Manual requests always pass; automatic ones pass only when
        // RenhHealthActivity.startPostion is 0 or 4.
        if (fromUser || RenhHealthActivity.startPostion == 0 || RenhHealthActivity.startPostion == 4) {
            // When no band is bound and BLE is supported, a manual request opens the device page
            // for type 4 and an automatic one does nothing.
            if (!fragment.connected && UIMagicBox.supportBle(fragment.getActivity())) {
                if (fromUser) {
                    RenhMyDevicesActivity.launch(fragment.myActivity, 4);
                }
            } else if (fragment.bleManager != null && !fragment.bleManager.isWork() && fragment.bleManager != null) {
                fragment.setButtonText("正在连接手环");
                fragment.stepsButton.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_hui));
                fragment.stateText.setText("连接成功后会自动同步数据");
                fragment.stateText.setVisibility(View.VISIBLE);
                if (fragment.bleManager.isConn()) {
                    fragment.bleManager.getCurrSportsAndSleep();
                } else {
                    fragment.bleManager.connBLEDevice(fragment.device.getMac());
                }
                fragment.bleManager.startTimer();
            }
        }
    }

    public static RenhHealthFragment01 newInstance() {
        RenhHealthFragment01 fragment = new RenhHealthFragment01();
        return fragment;
    }

    /**
     * Casts the host to RenhHealthActivity, so the page must be attached to one.
     */
    final void setFragmentTitle2(String title) {
        ((RenhHealthActivity) myActivity).setFragmentTitle(title);
    }

    // 计算运动目标完成百分比
    final void updatePercent() {
        // Example: 3000 steps of an 8000 target give 0.375, shown as 37.5%. 3 steps give 0.0375%,
        // which formats as 0.0% and is shown as --. Float division means a zero target gives
        // Infinity or NaN, not an exception.
        float tmpFloat = (float) (totalSteps) / (float) (sportTarget);
        DecimalFormat fnum = new DecimalFormat("0.0%");
        String percentStr = fnum.format(tmpFloat);
        if ("0.0%".equals(percentStr)) {
            percentStr = "--";
        }
        percent.setText(percentStr);
    }

    final void setButtonText(String text) {
        stepsButton.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        if (bleManager != null) {
            bleManager.disConn();
            bleManager = null;
            // This block runs only when bleManager is non-null, the same condition under which
            // setupViews registered receiver. bleManager is cleared first, so a second call skips
            // the block.
            myActivity.unregisterReceiver(receiver);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including a return from the device page that startSync can open,
        // and before the superclass call.
        refreshState();
        super.onResume();
    }

    @Override
    public void onVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (isVisibleToUser) {
                // Without a manager the method returns early: the target is not reloaded, the
                // percent is not redrawn and super.onVisible is not called.
                if (bleManager == null) {
                    return;
                }
                if (bleManager.isConn()) {
                    setFragmentTitle2("已连接");
                } else {
                    setFragmentTitle2("未连接");
                }
            }

            // Integer.valueOf throws NumberFormatException if the stored target is not a decimal
            // integer; otherwise the percent is recomputed with the current totalSteps.
            sportTarget = Integer.valueOf(RenhPreferencesManager.getSportTarget(RenhActivityManager.getRHUserController().getUserPhone()));

            updatePercent();


        }

        super.onVisible(isVisibleToUser);
    }


    @Override
    public int setContentView() {
        return R.layout.taltatra_fragment_sport;
    }

    @Override
    public void setupViews(View rootView) {
        deviceDao = RenhDbDeviceDao.getInstance();

        healthActivity = (RenhHealthActivity) myActivity;
        rootLayout = (RelativeLayout) v(R.id.rl_bg);
        stateText = v(R.id.tv_shouhuan_state);
        walkKcal = v(R.id.tv_walk_ka);
        sportDescription = v(R.id.tv_sport_shuoming);
        descriptionLayout = v(R.id.ll_shuoming);
        runKcal = v(R.id.tv_run_ka);
        stepsButton = (TextView) rootView.findViewById(R.id.btn_get_steps);
        targetButton = (Button) rootView.findViewById(R.id.btn_set_sport_target);

        currentSteps = (TextView) rootView.findViewById(R.id.tv_curr_steps);
        this.currentCalories = (TextView) rootView.findViewById(R.id.tv_curr_o_steps);
        walkDistance = (TextView) rootView.findViewById(R.id.tv_curr_walk);
        percent = (TextView) rootView.findViewById(R.id.tv_percen);
        sportTime = (TextView) rootView.findViewById(R.id.tv_sport_time);
        icon = v(R.id.iv_icon);

        v(R.id.iv_help).setOnClickListener(new Fragment01HelpClickListener(this));

        openBluetooth();

        sportTarget = Integer.valueOf(RenhPreferencesManager.getSportTarget(RenhActivityManager.getRHUserController().getUserPhone()));

        RenhBeanHealth lastSports = RenhPreferencesManager.getLastSports();
        // Step strings are joined, not added. Walk "0" and run "0" give "00", the no-record case
        // with placeholders and a grey ring. Walk "0" and run "12" give "012" and take the else
        // branch.
        if ("00".equals(lastSports.walkStep + lastSports.runStep)) {
            percent.setText("--");
            currentSteps.setText("--");
            rootLayout.setBackgroundResource(R.drawable.taltatra_bg_ring_da_gray);
            descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                // Missing or non-numeric step strings make totalSteps 0 instead of failing the
                // page.
                totalSteps = Integer.valueOf(lastSports.runStep) + Integer.valueOf(lastSports.walkStep);
            } catch (Exception e) {
                totalSteps = 0;
            }
            walkDistance.setText("相当于" + HealthUtil.getFinalNum(lastSports.mileage) + "公里");

            // Calories are divided by 1000 before being shown as Kcal: "85000" becomes 85.0 before
            // HealthUtil.getFinalNum formats it. Float.valueOf throws on a missing or non-numeric
            // value, and no try covers it.
            float kcal = Float.valueOf(lastSports.calorie) / 1000;

            // 卡路里
            currentCalories.setText(HealthUtil.getFinalNum(String.valueOf(kcal)) + "Kcal");
            currentSteps.setText(HealthUtil.getFinalNum(totalSteps + ""));

            // recordTime must parse as a long; unlike the step parse, this one is outside the try.
            sportTime.setText(DateUtil.longToMMDDHHMM(Long.parseLong(lastSports.recordTime)));
            sportTime.setVisibility(View.VISIBLE);
            updatePercent();
            rootLayout.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
        }

        // Below API 18 or without the BLE feature, no manager is fetched and no receiver is
        // registered, so bleManager stays null and only the 未连接 title is set.
        if (Build.VERSION.SDK_INT >= 18) {
            boolean isSupport = myActivity.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH_LE);
            if (!isSupport) {
                // 不支持
                setFragmentTitle2("未连接");

            } else {


                bleManager = BLEShouHuanManager.getInstance(myActivity);
                if (bleManager.isConn()) {
                    setFragmentTitle2("已连接");
                } else {
                    setFragmentTitle2("未连接");
                }


                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.connstate");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.action.step");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.history");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.yanzheng_action");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.conn_time_out_action");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.get_data_time_out_action");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.error");
                intentFilter.addAction("com.taltatra.cloudhealth.sdk.start_conn_action");
                myActivity.registerReceiver(receiver, intentFilter);


            }

        } else {

            setFragmentTitle2("未连接");
        }
        stepsButton.setOnClickListener(new Fragment01ClickListener(this));
        targetButton.setOnClickListener(new Fragment01TargetClickListener(this));
        // refreshState reads stepsButton, stateText and icon, so it runs only after they are
        // bound. Fragment01Runnable is then posted one second later on a Handler tied to the
        // current thread's looper.
        refreshState();

        // 延时1秒执行
        new Handler().postDelayed(new Fragment01Runnable(this), 1000);


    }

    public void openBluetooth() {
        if (Build.VERSION.SDK_INT >= 18) {
            // 4.3以后版本，检测是否支持BLE
            myActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }
    }
}
