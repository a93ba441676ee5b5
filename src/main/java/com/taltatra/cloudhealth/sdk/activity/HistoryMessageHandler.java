/*
 * Checks history tab button 0 to 4 according to the message code while the activity's initialized
 * flag is raised. This keeps the history tab listener from also moving the pager.
 * updateCheckedTabSize then runs for every message, matched or not.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.os.Handler;
import android.os.Message;

import com.taltatra.cloudhealth.sdk.R;

final class HistoryMessageHandler extends Handler {

    final RenhHealthHistoryActivity activity;

    HistoryMessageHandler(RenhHealthHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Must be lowered again at the end. Otherwise later user taps would be skipped by the
        // change listener, which ignores changes while this flag is true.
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
        }
        activity.updateCheckedTabSize();
        activity.initialized = false;
    }
}
