/*
 * Shows the last stored sleep totals and drives syncing with a band through BLEShouHuanManager.
 * setupViews binds the views and fills deep, light and total sleep from
 * RenhPreferencesManager.getLastSleep. On API 18+ with BLE support, it also gets the manager and
 * registers Fragment05Receiver for the sdk's broadcast actions. onResume reads device type 4 to
 * set device, deviceBound and the button state, which Fragment05SyncClickListener then uses;
 * onDestroy disconnects and unregisters. Listener classes in this package read and change the
 * package-private views and fields directly.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.GUtils;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;

/**
 * Description 睡眠
 */
public class RenhHealthFragment05 extends RenhBaseFragment {
    private RenhDbDeviceDao deviceDao;
    /**
     * Device type 4 as read in each onResume; its MAC is what the sync listener connects to.
     */
    RenhBeanDevice device;
    /**
     * True only after onResume found device 4 with state 5 and a MAC for which GUtils.isNone is
     * false.
     */
    boolean deviceBound;
    TextView sleepTimeText,  getSleepButton;
    TextView deepSleepText, lightSleepText, allSleepText, bandStateText;
    RelativeLayout background;
    /**
     * Non-null only when setupViews found API 18+ and BLE support, the same case in which the
     * receiver is registered, so null also means there is nothing to unregister.
     */
    BLEShouHuanManager bleManager;
    RenhHealthActivity activity;
    LinearLayout descLayout;


    private ImageView sleepIcon;
    private TextView sleepDescText;
    private Button setTargetButton;

    public static RenhHealthFragment05 newInstance() {
        RenhHealthFragment05 f = new RenhHealthFragment05();
        return f;
    }

    public boolean isSupportBLE() {
        return myActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Static helper taking the fragment explicitly; it sets the sync button text and needs
     * setupViews to have run.
     */
    static void setButtonText(RenhHealthFragment05 fragment, String text) {
        fragment.getSleepButton.setText(text);
    }

    final void setActivityTitle(String msg) {
        ((RenhHealthActivity) myActivity).setFragmentTitle(msg);
    }

    /**
     * Created with the fragment, but registered only in setupViews and only when BLE is available.
     */
    private BroadcastReceiver bleReceiver = new Fragment05Receiver(this);

    @Override
    public void onDestroy() {
        // Disconnecting, clearing the manager and unregistering happen together, matching how they
        // were set up; clearing bleManager keeps a second call from unregistering again, which
        // would throw.
        if (bleManager != null) {
            bleManager.disConn();
            bleManager = null;
            myActivity.unregisterReceiver(bleReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // deviceDao is assigned in setupViews, so this relies on setupViews having run before
        // onResume.
        device = deviceDao.getDevice(4);
        if (device != null && 5 == device.getState() && !GUtils.isNone(device.getMac())) {
            // Text, status label and colour are reset only on the change from unbound to bound, so
            // a 正在连接手环 status set by the sync listener survives later resumes.
            if (!deviceBound) {
                getSleepButton.setText("刷新");
                bandStateText.setVisibility(View.GONE);
                getSleepButton.setTextColor(getResources().getColor(R.color.color_5ad8a0));
            }
            deviceBound = true;
            sleepIcon.setVisibility(View.GONE);
            sleepIcon.setImageResource(R.drawable.rh_icon_get_data);
        } else {
            getSleepButton.setText("添加设备");
            deviceBound = false;
            bandStateText.setVisibility(View.GONE);
            sleepIcon.setImageResource(R.drawable.rh_add_device);
            sleepIcon.setVisibility(View.VISIBLE);
            getSleepButton.setTextColor(getResources().getColor(R.color.color_5ad8a0));
        }
        super.onResume();
    }

    @Override
    public void onVisible(boolean isVisible) {
        // The title changes only when the page becomes visible and a manager exists; without BLE
        // support it is left unchanged.
        if (isVisible && bleManager != null) {
            if (bleManager.isConn()) {
                setActivityTitle("已连接");
            } else {
                setActivityTitle("未连接");
            }
        }
        super.onVisible(isVisible);
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_fragment_sleep;
    }

    @Override
    public void setupViews(View view) {
        activity = (RenhHealthActivity) myActivity;

        sleepDescText = (TextView) v(R.id.tv_sleep_shuoming);
        sleepIcon = (ImageView) v(R.id.iv_get_sleep_icon);
        descLayout = (LinearLayout) v(R.id.ll_shuoming);
        bandStateText = (TextView) v(R.id.tv_shouhuan_state);
        background = (RelativeLayout) v(R.id.rl_bg);
        deepSleepText = (TextView) view.findViewById(R.id.tv_shenshui);
        lightSleepText = (TextView) view.findViewById(R.id.tv_qianshui);
        allSleepText = (TextView) view.findViewById(R.id.tv_all_sleep);
        getSleepButton = (TextView) view.findViewById(R.id.btn_get_sleep);
        sleepTimeText = (TextView) view.findViewById(R.id.tv_sleep_time);
        setTargetButton = (Button) v(R.id.btn_set_sleep_target);
        v(R.id.iv_help).setOnClickListener(new Fragment05HelpClickListener(this));
        RenhBeanHealth sleepData = RenhPreferencesManager.getLastSleep();
        // both light and deep sleep are "0.0": no sleep recorded yet
        if (("" + sleepData.lightSleep + sleepData.deepSleep).equals("0.00.0")) {
            background.setBackgroundResource(R.drawable.taltatra_bg_ring_da_gray);
            deepSleepText.setText("--小时");
            lightSleepText.setText("--小时");
            allSleepText.setText("--");
            descLayout.setVisibility(View.VISIBLE);
        } else {
            deepSleepText.setText(HealthUtil.getFinalNum(sleepData.deepSleep) + "小时");
            lightSleepText.setText(HealthUtil.getFinalNum(sleepData.lightSleep) + "小时");
            // The total is deep plus light, each parsed by getFinalFloat with default 0 and then
            // formatted by getFinal2Num; for example, 1.5 and 6.0 sum to 7.5 before formatting.
            allSleepText.setText(HealthUtil.getFinal2Num(HealthUtil.getFinalFloat(sleepData.deepSleep, 0) + HealthUtil.getFinalFloat(sleepData.lightSleep, 0)));
            background.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
            // recordTime must hold a decimal long, otherwise Long.parseLong throws here during
            // setup.
            sleepTimeText.setText(DateUtil.longToMMDDHHMM(Long.parseLong(sleepData.recordTime)));
            sleepTimeText.setVisibility(View.VISIBLE);
        }
        deviceDao = RenhDbDeviceDao.getInstance();
        // BLE needs both API 18 and the system feature. Otherwise bleManager stays null, no
        // receiver is registered, and the sync listener's connect branch never runs.
        if (Build.VERSION.SDK_INT >= 18 && myActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bleManager = BLEShouHuanManager.getInstance(myActivity);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.taltatra.cloudhealth.sdk.connstate");
            filter.addAction("com.taltatra.cloudhealth.sdk.action.sleep");
            filter.addAction("com.taltatra.cloudhealth.sdk.error");
            filter.addAction("com.taltatra.cloudhealth.sdk.history");
            filter.addAction("com.taltatra.cloudhealth.sdk.conn_time_out_action");
            filter.addAction("com.taltatra.cloudhealth.sdk.get_data_time_out_action");
            filter.addAction("com.taltatra.cloudhealth.sdk.start_conn_action");
            filter.addAction("com.taltatra.cloudhealth.sdk.yanzheng_action");
            // Registered on the host activity rather than the fragment, so onDestroy unregisters
            // it from myActivity.
            myActivity.registerReceiver(bleReceiver, filter);
        }
        // Both listeners hold this fragment and read device, deviceBound, bleManager and the views
        // at click time.
        getSleepButton.setOnClickListener(new Fragment05SyncClickListener(this));
        setTargetButton.setOnClickListener(new Fragment05TargetClickListener(this));
    }


}
