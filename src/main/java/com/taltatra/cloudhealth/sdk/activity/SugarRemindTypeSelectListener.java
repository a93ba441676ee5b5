/*
 * Stores the chosen meal as a one-based mealIndex, so item 0 becomes 1, and shows that meal's name
 * in timeLabel.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.DialogInterface;

/*package*/ final class SugarRemindTypeSelectListener implements DialogInterface.OnClickListener {
    SugarRemindTypeSelectListener(SugarRemindTypeClickListener owner) {
        this.owner = owner;
    }

    final SugarRemindTypeClickListener owner;

    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.mealIndex = which + 1;
        owner.activity.timeLabel.setText(owner.activity.mealTimes[which]);
    }
}
