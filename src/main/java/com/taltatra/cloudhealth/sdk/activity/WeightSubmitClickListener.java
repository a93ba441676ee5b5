/*
 * Checks the typed weight and, if it is in range, sends it as a health record through
 * RenhHealthCommit, whose WeightCommitHandler closes the page once the commit finishes.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.text.TextUtils;
import android.view.View;

import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

/*package*/ final class WeightSubmitClickListener implements View.OnClickListener {
    WeightSubmitClickListener(RenhHealthWeightInputActivity activity) {
        this.activity = activity;
    }

    final RenhHealthWeightInputActivity activity;

    public final void onClick(View v) {
            String glu = activity.weightEdit.getText().toString();
            if (TextUtils.isEmpty(glu)) {
                ToastUtils.showToast(activity, "体重为空，请重新输入");
            } else if (isOutOfRange(glu)) {
                ToastUtils
                        .showToast(activity, "您输入的值超出范围，请重新输入");
            } else {
                // Record type 3 with input type 3; the weight is rounded to one decimal, so
                // "65.25" becomes "65.3", and recordTime is the picked date in epoch milliseconds
                // as text.
                final RenhBeanHealth bloodPressure = new RenhBeanHealth();
                bloodPressure.type = 3;
                bloodPressure.inputtype = 3;
                bloodPressure.tizhong = String.format("%.1f", Float.valueOf(glu));
                bloodPressure.sync = 0;
                bloodPressure.recordTime = activity.date.getTime() + "";

                RenhHealthCommit tempCommit = new RenhHealthCommit(
                        activity, bloodPressure, true, new WeightCommitHandler(this));
                tempCommit.start();
            }
    }

    /**
     * Accepts 30 to 200 inclusive; text that does not parse as a number, such as "abc", counts as
     * out of range.
     */
    private static boolean isOutOfRange(String weight) {
        try {
            float value = Float.parseFloat(weight);
            return value > 200 || value < 30;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
