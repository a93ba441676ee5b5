/*
 * Validates the blood-pressure entry form when its submit view is clicked. If the form passes, it
 * builds a health record from the activity's pressure values, the typed pulse and the chosen date,
 * then starts a commit whose completion handler closes the activity. The checks run in a fixed
 * order: empty pulse, then high below low, then pulse out of range. The first check that fails
 * shows a toast and nothing is sent.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.text.TextUtils;
import android.view.View;

import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

final class BloodInputSubmitListener implements View.OnClickListener {

    final RenhHealthBloodInputActivity activity;

    BloodInputSubmitListener(RenhHealthBloodInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String pulse = activity.mailvEdit.getText().toString();
        if (TextUtils.isEmpty(pulse)) {
            ToastUtils.showToast(activity, "脉率为空，请重新输入");
        } else if (activity.highPressure < activity.lowPressure) {
            ToastUtils.showToast(activity, "高压怎么可能会低于低压呢？");
        } else if (isOutOfRange(pulse)) {
            ToastUtils.showToast(activity, "您输入的值超出范围，请重新输入");
        } else {
            RenhBeanHealth ee = new RenhBeanHealth();
            ee.inputtype = 1;
            ee.type = 4;
            ee.gaoya = "" + activity.highPressure;
            ee.diya = "" + activity.lowPressure;
            ee.xinlv = pulse;
            ee.sync = 0;
            // The record time is the activity date's epoch milliseconds written as a decimal
            // string.
            ee.recordTime = "" + activity.date.getTime();
            new RenhHealthCommit(activity, ee, true, new CommitFinishHandler(this)).start();
        }
    }

    /**
     * Accepts 30 to 200 inclusive. For example, "30" and "200" pass, while "201" and "29" are
     * rejected. Text that is not an integer, such as "abc", also counts as out of range through
     * the caught NumberFormatException.
     */
    private static boolean isOutOfRange(String pulse) {
        try {
            int value = Integer.valueOf(pulse);
            return value > 200 || value < 30;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
