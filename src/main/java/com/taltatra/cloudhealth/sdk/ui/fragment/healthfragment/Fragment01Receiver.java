/*
 * Turns band broadcasts into UI updates on the step page of RenhHealthFragment01: connection
 * state, connect and data timeouts, verification result, step data, history sync and errors. The
 * intent's action is tested in turn against a fixed string for each case, so one intent runs only
 * the branch whose string matches. Step data fills the step, calorie and distance views and is
 * then saved as the last sport record for the current user's phone. The labels written to
 * stepsButton, "刷新" (refresh) above all, are read back on a later disconnect to decide whether to
 * show the retry prompt.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.activity.RenhFindBluezActivity;
import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSportData;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

//智能手环运动
final class Fragment01Receiver extends BroadcastReceiver {

    /**
     * Fragment whose views, BLE manager and fields every branch reads and writes.
     */
    final RenhHealthFragment01 fragment01;

    Fragment01Receiver(RenhHealthFragment01 fragment01) {
        this.fragment01 = fragment01;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.d("shouhuan", "运动收到的广播 " + action);
        // Connection state arrives in the STATE extra; only 0 and 2 are handled, so -1 (missing
        // extra) or any other value changes nothing.
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.connstate")) {
            switch (intent.getIntExtra("STATE", -1)) {
                case 0:
                    fragment01.setFragmentTitle2("连接断开");
                    ToastUtils.showToast(fragment01.myActivity, "设备连接断开");
                    // If the button already reads "刷新", set after a finished sync or a failed
                    // verification, a disconnect only changes the title and shows a toast;
                    // otherwise the button becomes a retry prompt.
                    if (!fragment01.stepsButton.getText().equals("刷新")) {
                        fragment01.setButtonText("连接失败，点击重试获取数据");
                        fragment01.stateText.setText("请确保手环靠近手机切电量充足");
                        fragment01.stateText.setVisibility(View.VISIBLE);
                        fragment01.stepsButton.setTextColor(fragment01.getResources().getColor(R.color.color_5ad8a0));
                        break;
                    }
                    break;
                case 2:
                    fragment01.setFragmentTitle2("已连接");
                    fragment01.setButtonText("已连接获取数据中...");
                    // Once connected, band verification starts at once; its outcome comes back as
                    // the yanzheng_action broadcast handled below.
                    fragment01.bleManager.yangZhengBandIng();
                    fragment01.stepsButton.setTextColor(fragment01.getResources().getColor(R.color.color_hui));
                    fragment01.stateText.setVisibility(View.GONE);
                    if (fragment01.healthActivity.getVpLastSelectIndex() != 0) {
                        return;
                    }
                    break;
            }
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.start_conn_action")) {
        	fragment01.setButtonText("正在连接手环");
        	fragment01.stepsButton.setTextColor(fragment01.getActivity().getResources().getColor(R.color.color_hui));
        	fragment01.stateText.setText("连接成功后会自动同步数据");
        	fragment01.stateText.setVisibility(View.VISIBLE);
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.conn_time_out_action")) {
        	fragment01.setButtonText("连接失败，点击重试获取数据");
        	fragment01.stateText.setText("请确保手环靠近手机切电量充足");
        	fragment01.stepsButton.setTextColor(fragment01.getResources().getColor(R.color.color_5ad8a0));
        	fragment01.stateText.setVisibility(View.VISIBLE);
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.get_data_time_out_action")) {
        	fragment01.setButtonText("获取数据失败，点击重试");
        	fragment01.stepsButton.setTextColor(fragment01.getResources().getColor(R.color.color_5ad8a0));
        	fragment01.stateText.setVisibility(View.GONE);
        }
        if (action.equals("com.taltatra.cloudhealth.sdk.yanzheng_action")) {
            // Verification result: 102 asks the band for current sport and sleep data, which
            // arrives later as the step broadcast; 103 resets the button to "刷新" and opens
            // RenhFindBluezActivity with the fragment's requestCode.
            switch (intent.getIntExtra("STATE", -1)) {
                case 102:
                    fragment01.bleManager.getCurrSportsAndSleep();
                    break;
                case 103:
                	fragment01.stateText.setVisibility(View.GONE);
                	fragment01.stepsButton.setTextColor(fragment01.getResources().getColor(R.color.color_5ad8a0));
                    fragment01.setButtonText("刷新");
                    LogUtil.d("yanzheng", "验证失败");
                    RenhFindBluezActivity.launch(fragment01.getActivity(), fragment01.requestCode);
                    break;
            }
        }
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.action.step")) {
            int flag = intent.getIntExtra("STATE", -1);
            // The parsed band payload travels as a Serializable extra; only flag 72 with a
            // non-null payload updates anything, and other flags or a missing payload do nothing.
            ParseRenhSportData data = (ParseRenhSportData) intent.getSerializableExtra("BLEDATA");
            switch (flag) {
                case 72:
                    if (data != null) {
                    	// totalSteps is assigned before updatePercent is called below.
                    	fragment01.totalSteps = data.getAllSteps();
                        fragment01.rootLayout.setBackgroundResource(R.drawable.taltatra_bg_ring_da_green);
                        fragment01.currentSteps.setText(HealthUtil.getFinalNum(String.valueOf(data.getAllSteps())));
                        // Calories are divided by 1000 for the Kcal label, e.g. 12345 from the
                        // band is shown from 12.345, while the stored bean keeps the raw 12345.
                        float cal = data.getCaluli() / 1000.0f;
                        fragment01.currentCalories.setText(HealthUtil.getFinalNum(String.valueOf(cal)) + "Kcal");
                        fragment01.walkDistance.setText("相当于" + HealthUtil.getFinalNum(data.getDistance() + "") + "公里");
                        fragment01.updatePercent();
                        RenhBeanHealth bean = new RenhBeanHealth();
                        bean.runStep = data.getRunSteps() + "";
                        bean.mileage = data.getDistance() + "";
                        bean.walkStep = String.valueOf(data.getAllSteps());
                        bean.type = 9;
                        bean.calorie = String.valueOf(data.getCaluli());
                        // The record is stamped with the phone's current time, not a time from the
                        // band, and the same millisecond string is parsed back for the time label.
                        bean.recordTime = System.currentTimeMillis() + "";
                        bean.inputtype = 4;
                        fragment01.sportTime.setText(DateUtil.longToMMDDHHMM(Long.parseLong(bean.recordTime)));
                        fragment01.sportTime.setVisibility(View.VISIBLE);
                        fragment01.descriptionLayout.setVisibility(View.GONE);
                        // Saved as the last sport record, keyed by the phone number returned by
                        // the user controller.
                        RenhPreferencesManager.saveLastSport(RenhActivityManager.getRHUserController().getUserPhone(), bean);
                        break;
                    }
                    break;
            }
        }
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.history")) {
            ToastUtils.showToast(context, "手环数据同步成功");
            fragment01.stateText.setVisibility(View.GONE);
            fragment01.stepsButton.setTextColor(fragment01.getResources().getColor(R.color.color_5ad8a0));
            // Setting "刷新" marks the sync as done, which the disconnect branch above checks.
            fragment01.setButtonText("刷新");
        }
        if (intent.getAction().equals("com.taltatra.cloudhealth.sdk.error")) {
            Toast.makeText(fragment01.myActivity, "获得数据失败  ，请重新获取", Toast.LENGTH_SHORT).show();
            fragment01.setButtonText("获得数据失败，请重新获取");
            // A RenhHealthCommit is started with a null second argument, and its completion goes
            // to Fragment01RetryHandler.
            new RenhHealthCommit(fragment01.myActivity, null, new Fragment01RetryHandler(this)).start();
        }
    }
}
