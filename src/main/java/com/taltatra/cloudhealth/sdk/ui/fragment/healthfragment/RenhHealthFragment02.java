/*
 * Shows the latest weight record (health type 3) and manages a Bluetooth LE scale. setupViews
 * binds the views and attaches listeners that each receive this fragment. It creates the BLE
 * manager when the platform supports LE, then calls refreshHealthView. refreshHealthView reads the
 * last record from DbHealthDao and fills the rings, colours and advice. onResume re-reads the
 * bound device to set deviceReady and the device button label; this relies on deviceDao, which
 * refreshHealthView assigns first. A RESULT_OK for request 3 starts a RenhHealthUpdate, and
 * onDestroy cancels the timer and disconnects the BLE manager.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.api.RenhHealthUpdate;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.controllerlyer.BLETiZhiChengManagerCallBack;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLETiZhiChengManager;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.GUtils;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 体重fragment
 *
 */
public class RenhHealthFragment02 extends RenhBaseFragment {
    int retryCount;
    int refreshInterval = 15;

    //测量结果界面
    private RelativeLayout ringTopLeft;
    private RelativeLayout ringBig;
    private RelativeLayout ringBottomRight;
    private TextView resultText;
    private TextView valueText;
    private TextView topLeftText;
    private TextView bottomRightText;
    private TextView descText;
    private TextView timeText;
    private TextView fatMassText;
    private TextView waterText;
    private TextView boneText;
    private TextView muscleText;
    private TextView riskText;
    private TextView adviceText;

    private ImageView iconView;
    private Button askButton;
    private Button deviceButton;


    private LinearLayout deviceLayout;
    private LinearLayout abnormalLayout;
    RenhBeanDevice device;
    private RenhDbDeviceDao deviceDao;
    RenhBeanHealth health;
    /**
     * Set by startBandBinding: true only when a stored type-3 device has state 5 and a MAC that
     * GUtils.isNone does not reject.
     */
    boolean deviceReady;
    //蓝牙管理类
    BLETiZhiChengManager bleManager;
    TimerTask timerTask;
    ProgressDialog progressDialog;
    Timer timer;
    /**
     * Registered with the BLE manager in setupViews, and only when BLE LE support exists; it is
     * built with a reference to this fragment.
     */
    private BLETiZhiChengManagerCallBack.BLETiZhiChengManagerImp bleCallback = new Fragment02BleCallback(this);

    Handler handler = new HealthHandler02(this);

    /**
     * 刷新界面数据
     */
    final void refreshHealthView() {
        // Type 3 selects weight records; health is null when none exists, and the next check
        // handles that case.
        health = DbHealthDao.getInstance().getLastHealth(3);
        // deviceDao is first assigned here and read by startBandBinding, so this method must have
        // run, through setupViews, before onResume.
        deviceDao = RenhDbDeviceDao.getInstance();
        // A record whose BMI formats as "--" counts as no data: only the time is hidden, and the
        // texts set earlier stay on screen.
        if (health == null || "--".equals(HealthUtil.getFinalNum(health.getBmi()))) {
            timeText.setVisibility(View.INVISIBLE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            String result;
            // The BMI category string picks the ring drawables and colour below. Normal gives
            // green, overweight yellow and obese red; any other value falls to blue.
            result = HealthUtil.getTizhongResult(health.getBmi());
            valueText.setText(HealthUtil.getFinalNum(health.tizhong));
            resultText.setText(result);
            topLeftText.setText(HealthUtil.getFinalNum(health.getBmi()));
            bottomRightText.setText(HealthUtil.getFinalNum(health.tizhi));
            // recordTime must parse as a long, or Long.parseLong throws NumberFormatException.
            timeText.setText(DateUtil.longToMMDDHHMM(Long.parseLong(health.recordTime)));
            int colorId;
            if ("正常".equals(result)) {
                ringTopLeft.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_green);
                ringBottomRight.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_green);
                ringBig.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
                colorId = getResources().getColor(R.color.color_33d08e);
            } else if ("超重".equals(result)) {
                ringTopLeft.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_yellow);
                ringBottomRight.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_yellow);
                ringBig.setBackgroundResource(R.drawable.taltatra_bg_ring_da_yellow);
                colorId = getResources().getColor(R.color.color_ed6e05);
            } else if ("肥胖".equals(result)) {
                ringTopLeft.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_red);
                ringBottomRight.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_red);
                ringBig.setBackgroundResource(R.drawable.taltatra_bg_ring_da_red);
                colorId = getResources().getColor(R.color.red);
            } else {
                ringTopLeft.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_blue);
                ringBottomRight.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_blue);
                ringBig.setBackgroundResource(R.drawable.taltatra_bg_ring_da_blue);
                colorId = getResources().getColor(R.color.color_3bb6f5);
            }
            // The BMI figure is grey when it reads "--"; otherwise it takes the category colour
            // chosen above.
            if ("--".equals(topLeftText.getText().toString())) {
                topLeftText.setTextColor(getResources().getColor(R.color.gray));
            } else {
                topLeftText.setTextColor(colorId);
            }

            // Only the normal category gets the keep-it-up text and damuzhi_icon. Every other
            // category, blue included, gets the out-of-range text and jinggao_icon.
            if ("正常".equals(result)) {
                descText.setText("您体重数据正常建议继续保持");
                iconView.setImageResource(R.drawable.damuzhi_icon);
            } else {
                descText.setText("您的体重数据已经超出正常值");
                iconView.setImageResource(R.drawable.jinggao_icon);
            }

            fatMassText.setText(HealthUtil.getFinal100Data(health.zhifang));
            waterText.setText(HealthUtil.getFinal100Data(health.shuifen));
            boneText.setText(HealthUtil.getFinalHisItem(health.gutou, "kg"));
            muscleText.setText(HealthUtil.getFinal100Data(health.jirou));
            if (health.suggest == null) {
                abnormalLayout.setVisibility(View.GONE);
            } else {
                // suggest is split on '#': index 1 is the advice, index 2 (if present) the risk,
                // and index 0 is not shown. Example: "x#eat less#high" sets advice "eat less" and
                // risk "high", while "x#eat less" leaves the risk text unchanged.
                String[] str = health.suggest.split("#");
                if (str.length > 1) {
                    if (!"正常".equals(result)) {
                        // An abnormal result shows the block with the advice and risk text
                        // filled in.
                        abnormalLayout.setVisibility(View.VISIBLE);
                        adviceText.setText(str[1].trim());
                        if (str.length > 2) {
                            riskText.setText(str[2]);
                        }
                    } else {
                        abnormalLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A suggest string with no '#' splits into one part, so the block is hidden.
                    abnormalLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * The title changes only when the host is a RenhHealthActivity; with any other activity the
     * call does nothing.
     */
    void updateTitle(String status) {
        if (myActivity instanceof RenhHealthActivity) {
            ((RenhHealthActivity) myActivity).setFragmentTitle(status);
        }
    }

    /**
     * Passes isConnectDevice and type 3 to RenhHealthUpdate; results come back through
     * HealthUpdateCallback02, which holds this fragment.
     */
    private void startHealthUpdate(boolean isConnectDevice) {
        LogUtil.dd("--CallBack");
        RenhHealthUpdate task = new RenhHealthUpdate(myActivity, isConnectDevice, false, 3, new HealthUpdateCallback02(this));
        task.start();
    }

    public static RenhHealthFragment02 newInstance() {
        return new RenhHealthFragment02();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 starts an update with the connect flag true only on RESULT_OK; other
        // results for code 3 are dropped, and other codes go to the superclass.
        switch (requestCode) {
            case 3:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        startHealthUpdate(true);
                        break;
                    default:
                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Each resource is null-checked because the timer and task may never have been created,
        // and bleManager stays null without LE support. bleManager is then cleared so later checks
        // see no manager.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (bleManager != null) {
            bleManager.disConn();
            bleManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume makes the button reflect the device's current stored state
        // each time the fragment returns.
        startBandBinding();
    }

    /**
     * Re-reads the bound scale (type 3) and sets deviceReady and the button label from it.
     */
    final void startBandBinding() {
        device = deviceDao.getDevice(3);
        // Any missing device, state other than 5, or empty MAC shows the add-device label and icon
        // and clears deviceReady.
        if (device == null || 5 != device.getState() || GUtils.isNone(device.getMac())) {
            deviceReady = false;
            deviceButton.setText("添加设备");
            RenhUIUtils.setDrawable(deviceButton, R.drawable.rh_add_device, 1);
        } else {
            deviceButton.setText("开始测量");
            RenhUIUtils.setDrawable(deviceButton, R.drawable.rh_icon_get_data, 1);
            deviceReady = true;
        }
    }

    @Override
    public void onVisible(boolean isVisible) {
        // Nothing happens on hide; device is refreshed from the DAO but not read in this method.
        if (isVisible) {
            device = RenhDbDeviceDao.getInstance().getDevice(3);
            if (Build.VERSION.SDK_INT >= 18) {
                // Traced through every branch, the title reads connected only on API 18 or later,
                // with a non-null bleManager that reports isConn; every other path shows not
                // connected.
                if (myActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) || (bleManager == null)) {
                    if (bleManager != null && bleManager.isConn()) {
                        updateTitle("已连接");
                    } else {
                        updateTitle("未连接");
                    }
                } else {
                    updateTitle("未连接");
                }
            } else {
                updateTitle("未连接");
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_fragment_weight;
    }

    @Override
    public void setupViews(View rootView) {
        ringTopLeft = v(R.id.rl_zuoshang);
        ringBig = v(R.id.rl_daquan);
        ringBottomRight = v(R.id.rl_youxia);
        resultText = v(R.id.tv_result);
        valueText = v(R.id.tv_value);
        topLeftText = v(R.id.tv_zuoshang);
        bottomRightText = v(R.id.tv_youxia);
        descText = v(R.id.tv_shuoming);
        timeText = v(R.id.tv_time);
        fatMassText = v(R.id.tv_zhifang);
        waterText = v(R.id.tv_shuifen);
        boneText = v(R.id.tv_gutou);
        muscleText = v(R.id.tv_jirou);
        riskText = v(R.id.tv_fengxian);
        adviceText = v(R.id.tv_jianyi);
        askButton = v(R.id.bt_ask);
        deviceButton = v(R.id.bt_device);
        deviceLayout = v(R.id.Lay_device);
        abnormalLayout = v(R.id.ll_yichang);
        iconView = v(R.id.iv_shuoming_icon);

        // All four listeners are constructed with this fragment.
        v(R.id.iv_input).setOnClickListener(new Fragment02WeightClickListener(this));

        deviceLayout.setOnTouchListener(new Fragment02TouchListener(this));
        v(R.id.iv_help).setOnClickListener(new Fragment02HelpClickListener(this));
        deviceButton.setOnClickListener(new Fragment02ConnectClickListener(this));
        // BLE needs API 18 and the LE system feature. Without them bleManager stays null, which
        // onVisible and onDestroy check for.
        if (Build.VERSION.SDK_INT >= 18) {
            if (myActivity.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH_LE)) {
                bleManager = BLETiZhiChengManager.getInstance(myActivity);
                bleManager.setManagerCallBack(bleCallback);
            }
        }
        // Runs last, so every view field above is assigned before it writes to them; it also
        // assigns deviceDao for startBandBinding.
        refreshHealthView();
    }

}
