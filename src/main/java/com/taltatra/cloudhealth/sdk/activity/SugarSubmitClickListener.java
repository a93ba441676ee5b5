/*
 * Checks the typed blood glucose and, if it is in range, sends it as a health record through
 * RenhHealthCommit, whose SugarCommitHandler closes the page once the commit finishes.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.text.TextUtils;
import android.view.View;

import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

/*package*/ final class SugarSubmitClickListener implements View.OnClickListener {
    SugarSubmitClickListener(RenhHealthSugarInputActivity activity) {
        this.activity = activity;
    }

    final RenhHealthSugarInputActivity activity;

    public final void onClick(View v) {
            String glu = activity.sugarEdit.getText().toString();
            if (TextUtils.isEmpty(glu)){
                ToastUtils.showToast(activity, "血糖为空，请重新输入");
            }else if (isOutOfRange(glu)) {
                ToastUtils.showToast(activity, "您输入的值超出范围，请重新输入");
            } else {
                // Record type 6 with input type 1; the meal index goes into catering, the value is
                // rounded to one decimal, so "5.66" becomes "5.7", and recordTime is the picked
                // date in epoch milliseconds as text.
                final RenhBeanHealth bloodPressure = new RenhBeanHealth();
                bloodPressure.type = 6;
                bloodPressure.inputtype = 1;
                bloodPressure.catering = activity.mealIndex + "";
                bloodPressure.xuetang = String.format("%.1f", Float.valueOf(glu));
                bloodPressure.sync = 0;
                bloodPressure.recordTime = activity.date.getTime() + "";

                RenhHealthCommit tempCommit = new RenhHealthCommit(
                        activity, bloodPressure, true, new SugarCommitHandler(this));
                tempCommit.start();
            }
    }

    /**
     * Accepts 1.1 to 33.3 inclusive; text that does not parse as a number, such as "abc" or "5,5",
     * counts as out of range.
     */
    private static boolean isOutOfRange(String glu) {
        try {
            double value = Double.valueOf(glu);
            return value > 33.3 || value < 1.1;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
