/*
 * Turns band broadcasts into UI updates on the sleep page of RenhHealthFragment05, in the same way
 * as the step page receiver: connection state, timeouts, verification failure, sleep data, history
 * sync and errors. The intent's action is tested in turn against each fixed string. Sleep data
 * fills the total, light and deep sleep views and is saved as the last sleep record for the
 * current user's phone. The label "刷新" set here marks a finished sync, and it stops a later
 * disconnect from showing the retry prompt.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSleepData;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

import java.text.DecimalFormat;

//睡眠
final class Fragment05Receiver  extends BroadcastReceiver {
    /**
     * Fragment whose views and activity the branches update.
     */
    final RenhHealthFragment05 fragment05;

    Fragment05Receiver(RenhHealthFragment05 fragment) {
        this.fragment05 = fragment;
        
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.d("shouhuan", "睡眠收到的广播 " + action);
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.connstate")) {
            switch (intent.getIntExtra("STATE", -1)) {
                case 0:
                    fragment05.setActivityTitle("未连接");
                    ToastUtils.showToast(fragment05.myActivity, "设备连接断开");
                    // A disconnect changes the title and shows a toast; the retry prompt appears
                    // only while the button does not yet read "刷新".
                    if (!fragment05.getSleepButton.getText().equals("刷新")) {
                        RenhHealthFragment05.setButtonText(fragment05, "连接失败，点击重试获取数据");
                        fragment05.bandStateText.setText("请确保手环靠近手机切电量充足");
                        fragment05.bandStateText.setVisibility(View.VISIBLE);
                        fragment05.getSleepButton.setTextColor(Color.rgb(90, 216, 160));
                        break;
                    }
                    break;
                case 2:
                    fragment05.setActivityTitle("已连接");
                    // Unlike the step page, the connected branch sets the button text directly and
                    // does not start verification.
                    fragment05.getSleepButton.setText("正在获取数据...");
                    fragment05.getSleepButton.setTextColor(fragment05.getResources().getColor(R.color.color_hui));
                    fragment05.bandStateText.setVisibility(View.GONE);
                    if (fragment05.activity.getVpLastSelectIndex() != 4) {
                        return;
                    }
                    break;
            }
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.yanzheng_action")) {
            switch (intent.getIntExtra("STATE", -1)) {
                // Only verification failure 103 is handled here; unlike the step page, this
                // receiver starts no data request on success and opens no device search.
                case 103:
                	fragment05.bandStateText.setVisibility(View.GONE);
                	fragment05.getSleepButton.setTextColor(fragment05.getResources().getColor(R.color.color_5ad8a0));
                    RenhHealthFragment05.setButtonText(fragment05, "刷新");
                    break;
            }
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.conn_time_out_action")) {
        	RenhHealthFragment05.setButtonText(fragment05, "连接失败，点击重试获取数据");
        	fragment05.bandStateText.setText("请确保手环靠近手机切电量充足");
        	fragment05.getSleepButton.setTextColor(fragment05.getResources().getColor(R.color.color_5ad8a0));
        	fragment05.bandStateText.setVisibility(View.VISIBLE);
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.get_data_time_out_action")) {
        	RenhHealthFragment05.setButtonText(fragment05, "获取数据失败，点击重试");
        	fragment05.getSleepButton.setTextColor(fragment05.getResources().getColor(R.color.color_5ad8a0));
        	fragment05.bandStateText.setVisibility(View.GONE);
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.start_conn_action")) {
        	RenhHealthFragment05.setButtonText(fragment05, "正在连接手环");
        	fragment05.getSleepButton.setTextColor(fragment05.getActivity().getResources().getColor(R.color.color_hui));
        	fragment05.bandStateText.setText("连接成功后会自动同步数据");
        	fragment05.bandStateText.setVisibility(View.VISIBLE);
        }

        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.action.sleep")) {
            int flag = intent.getIntExtra("STATE", -1);
            // Only flag 68 is handled, and the payload from the Serializable BLEDATA extra is used
            // directly.
            ParseRenhSleepData data = (ParseRenhSleepData) intent.getSerializableExtra("BLEDATA");
            switch (flag) {
                case 68:
                	float light = data.getShallowSleep();
                	float deep = data.getDeepSleep();
                    DecimalFormat f = new DecimalFormat("0.00");
                    // Total sleep is light plus deep formatted to two decimals, e.g. 5.5 and 1.25
                    // give "6.75", while the light and deep labels use the raw float text.
                    String all = f.format(light + deep);
                    fragment05.allSleepText.setText(HealthUtil.getFinalNum(all));
                    fragment05.lightSleepText.setText(HealthUtil.getFinalNum(String.valueOf(light)) + "小时");
                    fragment05.deepSleepText.setText(HealthUtil.getFinalNum(String.valueOf(deep)) + "小时");
                    RenhBeanHealth bean = new RenhBeanHealth();
                    bean.deepSleep = String.valueOf(deep);
                    bean.lightSleep = String.valueOf(light);
                    bean.recordTime = System.currentTimeMillis() + "";
                    // The record uses type 10 and inputtype 4, against the step page's 9 and 4,
                    // and is stamped with the phone's current time.
                    bean.type = 10;
                    bean.inputtype = 4;
                    fragment05.background.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
                    fragment05.sleepTimeText.setText(DateUtil.longToMMDDHHMM(Long.parseLong(bean.recordTime)));
                    fragment05.sleepTimeText.setVisibility(View.VISIBLE);
                    fragment05.descLayout.setVisibility(View.GONE);
                    // Saved as the last sleep record under the phone number from the user
                    // controller.
                    RenhPreferencesManager.saveLastSleep(RenhActivityManager.getRHUserController().getUserPhone(), bean);
                    break;
            }
        }
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.history")) {
        	fragment05.bandStateText.setVisibility(View.GONE);
        	fragment05.getSleepButton.setTextColor(fragment05.getResources().getColor(R.color.color_5ad8a0));
            // The history broadcast marks the sync as done; unlike the step page, no success toast
            // is shown.
            RenhHealthFragment05.setButtonText(fragment05, "刷新");
        }
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.error")) {
            Toast.makeText(fragment05.myActivity, "获得数据失败，请重新获取", Toast.LENGTH_SHORT).show();
            fragment05.getSleepButton.setText("获得数据失败，请重新获取");
            // Starts a RenhHealthCommit with a null second argument, and its completion goes to
            // Fragment05RetryHandler.
            new RenhHealthCommit(fragment05.myActivity, null, new Fragment05RetryHandler(this)).start();
        }
    }

}
