/*
 * Handles message 11, which PlanLoadTask posts 200 ms after applying a scheme, by scrolling the
 * plan page's whole scroll view to the top and dismissing the second progress dialog. Other
 * messages only reach the base Handler.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ScrollView;

import com.taltatra.cloudhealth.sdk.R;

/*package*/ final class PlanHandler extends Handler {
    PlanHandler(RenhHealthPlanActivity activity) {
        this.activity = activity;
    }

    final RenhHealthPlanActivity activity;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                ScrollView scrollView = (ScrollView) activity.v(R.id.sv_whole);
                scrollView.smoothScrollTo(0, 0);
                activity.progressDialog2.dismiss();
                break;
        }
        super.handleMessage(msg);
    }
}
