/*
 * Shows the latest stored health record of type 6 and lets the user add a device or fetch new
 * data. setupViews binds the widgets, attaches listeners that each hold this fragment, and draws
 * the first state through refreshHealthData. refreshHealthData reads the newest record from
 * DbHealthDao and sets the ring colour, value, time, verdict text and advice panel. onResume and
 * onVisible update the device button and the host activity title from device type 2. Listener and
 * handler classes in this package read and write healthBean, hasDevice and myActivity directly.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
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
 * Description 血糖
 */
public class RenhHealthFragment04 extends RenhBaseFragment {
    private TextView flagText, valueText, timeText, descText, suggestionText, riskText;
    private RelativeLayout sugarLayout;
    private ImageView descIcon;
    private LinearLayout abnormalLayout;
    private Button deviceButton, askButton;
    private LinearLayout deviceLayout;
    /**
     * Most recent record of type 6, replaced by each refreshHealthData and by
     * Fragment04UpdateHandler; it is null when nothing is stored.
     */
    RenhBeanHealth healthBean;
    /**
     * Set in onResume from device 2's state and read by Fragment04DeviceClickListener to choose
     * between fetching data and adding a device.
     */
    boolean hasDevice = false;

    public static RenhHealthFragment04 newInstance() {
        RenhHealthFragment04 f = new RenhHealthFragment04();
        return f;
    }

    /**
     * Package-private so update handlers can redraw after a fetch; it uses views assigned in
     * setupViews, so it must not run before them.
     */
    final void refreshHealthData() {
        healthBean = DbHealthDao.getInstance().getLastHealth(6);
        // A missing record, or a xuetang value that getFinalFloat turns into 0, counts as no data:
        // only the time is hidden, and the other views keep their previous content.
        if (healthBean != null && HealthUtil.getFinalFloat(healthBean.xuetang, 0) != 0) {
            timeText.setVisibility(View.VISIBLE);
            int xuetang_flag = healthBean.getCanqiancanhou();
            String xuetang = HealthUtil.getXueTangResult(healthBean);
            // The ring colour follows the verdict from HealthUtil.getXueTangResult: green for 正常,
            // yellow for 偏高, and blue for any other result.
            if ("正常".equals(xuetang)) {
                sugarLayout.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
            } else if ("偏高".equals(xuetang)) {
                sugarLayout.setBackgroundResource(R.drawable.taltatra_bg_ring_da_yellow);
            } else {
                sugarLayout.setBackgroundResource(R.drawable.taltatra_bg_ring_da_blue);
            }
            // getCanqiancanhou is used as a 1-based index into the health_xuetang array, so 1
            // picks element 0; a value of 0 or less leaves flagText unchanged.
            if (xuetang_flag > 0) {
                String[] xuetangFlag = myActivity.getResources().getStringArray(R.array.health_xuetang);
                flagText.setText(xuetangFlag[xuetang_flag - 1] + "/" + xuetang);
            }
            valueText.setText(HealthUtil.getFinalNum(healthBean.xuetang));
            // recordTime must hold a decimal long, otherwise Long.parseLong throws
            // NumberFormatException.
            timeText.setText(DateUtil.longToMMDDHHMM(Long.parseLong(healthBean.recordTime)));

            if ("正常".equals(xuetang)) {
                descText.setText("您的血糖控制良好");
                descIcon.setImageResource(R.drawable.damuzhi_icon);
            } else {
                descText.setText("您的血糖控制需要改进");
                descIcon.setImageResource(R.drawable.jinggao_icon);
            }


            // suggest is "#"-separated: [1] is the advice, [2] the risk note
            if (healthBean.suggest == null) {
                abnormalLayout.setVisibility(View.GONE);
            } else {
                String[] array = healthBean.suggest.split("#");
                // For suggest "a#advice#risk", array[1] is "advice" (shown trimmed) and array[2]
                // is "risk"; a suggest with no "#" gives length 1 and hides the panel.
                if (array.length > 1) {
                    // Advice appears only for a non-normal verdict; a 正常 verdict hides the panel
                    // even when advice is present.
                    if (!"正常".equals(xuetang)) {
                        abnormalLayout.setVisibility(View.VISIBLE);
                        suggestionText.setText(array[1].trim());
                        // With exactly two parts, riskText keeps whatever it showed before.
                        if (array.length > 2) {
                            riskText.setText(array[2]);
                        }
                    } else {
                        abnormalLayout.setVisibility(View.GONE);
                    }
                } else {
                    abnormalLayout.setVisibility(View.GONE);
                }
            }
        } else {
            timeText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_fragment_sugar;
    }

    @Override
    public void setupViews(View view) {
        flagText = (TextView) v(R.id.tv_flag);
        valueText = (TextView) v(R.id.tv_value);
        timeText = (TextView) v(R.id.tv_time);
        sugarLayout = (RelativeLayout) v(R.id.rl_xuetang);
        descText = (TextView) v(R.id.tv_shuoming);
        abnormalLayout = (LinearLayout) v(R.id.ll_yichang);
        suggestionText = (TextView) v(R.id.tv_jianyi);
        riskText = (TextView) v(R.id.tv_fengxian);
        deviceButton = (Button) v(R.id.bt_device);
        deviceLayout = (LinearLayout) v(R.id.Lay_device);
        askButton = (Button) v(R.id.bt_ask);
        descIcon = (ImageView) v(R.id.iv_shuoming_icon);
        // Each listener receives this fragment and reaches its fields directly, which is why those
        // fields are package-private.
        v(R.id.iv_input).setOnClickListener(new SugarInputClickListener(this));
        deviceLayout.setOnTouchListener(new Fragment04TouchListener(this));
        v(R.id.iv_help).setOnClickListener(new Fragment04HelpClickListener(this));
        deviceButton.setOnClickListener(new Fragment04DeviceClickListener(this));
        askButton.setOnClickListener(new Fragment04PageClickListener(this));
        // Draws the stored data right after the views are bound, before any update runs.
        refreshHealthData();
    }

    private void setActivityTitle(String msg) {
        ((RenhHealthActivity) myActivity).setFragmentTitle(msg);
    }

    /**
     * Acts only while the fragment is visible. The title reads 已连接 when the network check passes
     * and device type 2 exists with state 5, and 未连接 otherwise.
     */
    private void updateTitleByConnection() {
        if (visible) {
            RenhBeanDevice device = RenhDbDeviceDao.getInstance().getDevice(2);
            if (RenhNetWorkTypeUtils.checkNetwork(myActivity) && device != null && 5 == device.getState()) {
                setActivityTitle("已连接");
            } else {
                setActivityTitle("未连接");
            }
        }

    }

    /**
     * Last value passed to onVisible; it stays false until the fragment is first reported visible,
     * so onResume does not retitle a hidden page.
     */
    boolean visible = false;

    @Override
    public void onVisible(boolean isVisible) {
        visible = isVisible;
        updateTitleByConnection();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitleByConnection();
        // Uses the same state-5 test as the title but without the network check; the result sets
        // the button text, its icon and hasDevice.
        RenhBeanDevice device = RenhDbDeviceDao.getInstance().getDevice(2);
        if (device != null && 5 == device.getState()) {
            deviceButton.setText("点击获取数据");
            RenhUIUtils.setDrawable(deviceButton, R.drawable.rh_icon_get_data, 1);
            hasDevice = true;
        } else {
            deviceButton.setText("添加设备");
            RenhUIUtils.setDrawable(deviceButton, R.drawable.rh_add_device, 1);
            hasDevice = false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 6 with RESULT_OK starts a refresh; other results for code 6 are
        // dropped, and every other code goes to the base class.
        switch (requestCode) {
            case 6:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Same update type and flags as the device button, but with
                        // Fragment04RefreshHandler, which redraws without a toast.
                        RenhHealthUpdate updatetask = new RenhHealthUpdate(myActivity, false, 6, new Fragment04RefreshHandler(this));
                        updatetask.start();
                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
