/*
 * Handles messages for the health activity. Codes 0 to 4 check the matching tab button, code 11
 * dismisses the progress dialog, and other codes change nothing. The activity's initialized flag
 * is true while the message is handled. tabTbSetClick runs after every message, whatever its code.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.os.Handler;
import android.os.Message;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

final class HealthMessageHandler extends Handler {

    final RenhHealthActivity activity;

    HealthMessageHandler(RenhHealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Raised before check() because RadioGroup.check fires its change listener synchronously.
        // A listener such as TabCheckedChangeListener then skips its paging. Lowering the flag at
        // the end lets later user taps work again.
        activity.initialized = true;
        switch (msg.what) {
            case 0:
                activity.tabGroup.check(R.id.rb_tab0);
                break;
            case 1:
                activity.tabGroup.check(R.id.rb_tab1);
                break;
            case 2:
                activity.tabGroup.check(R.id.rb_tab2);
                break;
            case 3:
                activity.tabGroup.check(R.id.rb_tab3);
                break;
            case 4:
                activity.tabGroup.check(R.id.rb_tab4);
                break;
            case 11:
                DialogUtil.dismiss(activity.progressDialog);
                LogUtil.dd("---------dismiss-286");
                break;
        }
        activity.tabTbSetClick();
        activity.initialized = false;
    }
}
