/*
 * Shows the latest blood-pressure record (health type 4): pulse and pressure rings, a category
 * description, and advice taken from the record's suggest text. setupViews binds the views,
 * attaches listeners that each receive this fragment, and calls refreshHealthView once. onResume
 * and onVisible both update the activity title through refreshConnectionStatus, which acts only
 * while visible. onResume also sets deviceReady and the device button label from the stored type-1
 * device. A RESULT_OK for request 4 starts a RenhHealthUpdate for type 4.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.app.Activity;
import android.content.Intent;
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
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhNetWorkTypeUtils;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/**
 * 血压
 *
 */
public class RenhHealthFragment03 extends RenhBaseFragment {

    //测量结果界面
    private RelativeLayout pulseRing;
    private RelativeLayout bpRing;
    private TextView pulseText;
    private TextView bpText;
    private TextView resultText;
    private TextView timeText;
    private TextView riskText;
    private TextView adviceText;
    private Button askButton;
    private Button deviceButton;
    private LinearLayout deviceLayout;
    private LinearLayout abnormalLayout;
    private TextView descText;
    private ImageView iconView;


    /**
     * Set in onResume: true only when a stored type-1 device exists with state 5.
     */
    boolean deviceReady = false;

    /**
     * Holds the last flag passed to onVisible; refreshConnectionStatus does nothing while it is
     * false.
     */
    boolean visible = false;

    RenhBeanHealth health;

    final void refreshHealthView() {
        health = DbHealthDao.getInstance().getLastHealth(4);

        // A gaoya value that getFinalFloat turns into 0.0f, the default passed here, counts as no
        // record. The rings turn grey and the time is hidden, while earlier texts stay.
        if (health == null || HealthUtil.getFinalFloat(health.gaoya, 0.0f) == 0.0f) {
            pulseRing.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_gray);
            bpRing.setBackgroundResource(R.drawable.taltatra_bg_ring_da_gray);
            timeText.setVisibility(View.INVISIBLE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            int colorId;
            String result;
            // The category from gaoya and diya chooses the colours: normal green, high yellow,
            // very high red, and any other value blue.
            result = HealthUtil.getXueYaResult(health.gaoya, health.diya);

            // A pulse of "0" is shown as "--", which turns the pulse text grey below.
            pulseText.setText("0".equals(health.xinlv) ? "--" : health.xinlv);
            // Shown as gaoya/diya, so "120" and "80" display as "120/80".
            bpText.setText(health.gaoya + "/" + health.diya);
            resultText.setText(result);

            // recordTime must parse as a long, or Long.parseLong throws NumberFormatException.
            timeText.setText(DateUtil.longToMMDDHHMM(Long.parseLong(health.recordTime)));
            if ("正常".equals(result)) {
                pulseRing.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_green);
                bpRing.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
                colorId = getResources().getColor(R.color.color_33d08e);
            } else if ("偏高".equals(result)) {
                pulseRing.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_yellow);
                bpRing.setBackgroundResource(R.drawable.taltatra_bg_ring_da_yellow);
                colorId = getResources().getColor(R.color.color_ed6e05);
            } else if ("很高".equals(result)) {
                pulseRing.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_red);
                bpRing.setBackgroundResource(R.drawable.taltatra_bg_ring_da_red);
                colorId = getResources().getColor(R.color.red);
            } else {
                pulseRing.setBackgroundResource(R.drawable.taltatra_bg_ring_xiao_blue);
                bpRing.setBackgroundResource(R.drawable.taltatra_bg_ring_da_blue);
                colorId = getResources().getColor(R.color.color_3bb6f5);
            }

            if ("--".equals(pulseText.getText().toString())) {
                pulseText.setTextColor(getResources().getColor(R.color.gray));
            } else {
                pulseText.setTextColor(colorId);
            }

            // Only the normal category gets the keep-it-up text and damuzhi_icon; every other
            // category, blue included, gets the text pointing to the risk advice.
            if ("正常".equals(result)) {
                descText.setText("您血压数据正常建议继续保持");
                iconView.setImageResource(R.drawable.damuzhi_icon);
            } else {
                descText.setText("您的血压数据已经超出正常值\n请查看风险建议");
                iconView.setImageResource(R.drawable.jinggao_icon);
            }


            if (health.suggest == null) {
                abnormalLayout.setVisibility(View.GONE);
            } else {
                // suggest is split on '#': index 1 is the advice, index 2 (if present) the risk.
                // Example: "x#rest#stroke" shows advice "rest" and risk "stroke". A string with no
                // '#' leaves abnormalLayout's visibility as it was.
                String[] str = health.suggest.split("#");
                if (str.length > 1) {
                    if (!"正常".equals(result)) {
                        abnormalLayout.setVisibility(View.VISIBLE);
                        adviceText.setText(str[1].trim());
                        if (str.length > 2) {
                            riskText.setText(str[2]);
                        }
                    } else {
                        abnormalLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * @param status 更新标题
     */
    private void updateTitle(String status) {
        ((RenhHealthActivity) myActivity).setFragmentTitle(status);
    }

    /**
     * Connected requires both a passing network check and a type-1 device with state 5; no
     * Bluetooth state is read here.
     */
    private void refreshConnectionStatus() {

        if (visible) {
            RenhBeanDevice device = RenhDbDeviceDao.getInstance().getDevice(1);
            if (RenhNetWorkTypeUtils.checkNetwork(myActivity) && device != null && 5 == device.getState()) {
                updateTitle("已连接");
            } else {
                updateTitle("未连接");
            }
        }
    }

    public static RenhHealthFragment03 newInstance() {
        return new RenhHealthFragment03();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 with RESULT_OK starts an update, using type 4 and a callback that
        // holds this fragment; other codes go to the superclass.
        switch (requestCode) {
            case 4:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        RenhHealthUpdate task = new RenhHealthUpdate(myActivity, false, 4, new HealthUpdateCallback03(this));
                        task.start();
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
    public void onResume() {
        super.onResume();
        // The title refresh is skipped unless onVisible last reported the fragment visible.
        refreshConnectionStatus();
        RenhBeanDevice device = RenhDbDeviceDao.getInstance().getDevice(1);
        // A missing device or a state other than 5 shows the add-device label and clears
        // deviceReady.
        if (device == null || 5 != device.getState()) {
            deviceButton.setText("添加设备");
            RenhUIUtils.setDrawable(deviceButton, R.drawable.rh_add_device, 1);
            deviceReady = false;
        } else {
            deviceButton.setText("点击获取数据");
            RenhUIUtils.setDrawable(deviceButton, R.drawable.rh_icon_get_data, 1);
            deviceReady = true;
        }
    }

    @Override
    public void onVisible(boolean isVisible) {
        // Stored before the refresh so that refreshConnectionStatus sees the new flag.
        visible = isVisible;
        refreshConnectionStatus();
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_fragment_blood;
    }

    @Override
    public void setupViews(View rootView) {
        pulseRing = v(R.id.rl_mailv);
        bpRing = v(R.id.rl_xueya);
        pulseText = v(R.id.tv_mailv);
        bpText = v(R.id.tv_xueya);
        resultText = v(R.id.tv_result);
        timeText = v(R.id.tv_time);
        riskText = v(R.id.tv_fengxian);
        adviceText = v(R.id.tv_jianyi);
        askButton = v(R.id.bt_ask);
        deviceButton = v(R.id.bt_device);
        deviceLayout = v(R.id.Lay_device);
        descText = v(R.id.tv_shuoming);
        iconView = v(R.id.iv_shuoming_icon);

        abnormalLayout = v(R.id.ll_yichang);

        deviceButton = v(rootView, R.id.bt_device);
        v(rootView, R.id.iv_input).setOnClickListener(new InputClickListener03(this));
        v(R.id.iv_help).setOnClickListener(new HelpClickListener03(this));
        deviceLayout.setOnTouchListener(new LayoutTouchListener03(this));
        deviceButton.setOnClickListener(new DeviceClickListener03(this));
        askButton.setOnClickListener(new AskClickListener03(this));
        // Runs after every view field is assigned, filling the screen once from the stored record.
        refreshHealthView();
    }

}
