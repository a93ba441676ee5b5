/*
 * Page hook given to the health SDK base that maps a page code to an activity. Code 103 opens the
 * consulting start screen. Code 104 opens the web view screen on a fixed page, flagged as a new
 * task. Any other code starts nothing. The extra parameters are never read.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHPageInterface;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.consultdetail.RHStartConsultingActivity;

final class PageLauncher implements RHPageInterface {
    final RHMainActivity1 activity;

    PageLauncher(RHMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean launchPage(Context context, int contextType, Object... oParams) {
        Intent intent;
        switch (contextType) {
            case 103:
                intent = new Intent();
                intent.setClass(context, RHStartConsultingActivity.class);
                this.activity.startActivity(intent);
                break;
            case 104:
                intent = new Intent(context, RHWebViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("message_h5_inner", "http://mall.example/index.html");
                this.activity.startActivity(intent);
                break;
        }
        // True is returned for every code, including unknown codes that opened nothing.
        return true;
    }
}
