/*
 * Rebuilds the activity's timeType code and its shown list of chosen periods from weekdayChecked
 * when the repeat dialog is saved, then closes the dialog.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.DialogInterface;

import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/*package*/ final class RemindRepeatSaveListener implements DialogInterface.OnClickListener {
    RemindRepeatSaveListener(RemindRepeatClickListener owner) {
        this.owner = owner;
    }

    final RemindRepeatClickListener owner;

    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.selectedTimesText = new StringBuffer("");
        owner.activity.timeType = new StringBuffer("");
        // Scans indices 0 to 8; each checked index adds its digit to timeType and its name plus a
        // separator to selectedTimesText, so indices 1 and 3 give timeType "13".
        for (int i = 0; i < 9; i++) {
            if (owner.activity.weekdayChecked[i] == true) {
                owner.activity.timeType.append(String.valueOf(i));
                owner.activity.selectedTimesText.append(owner.activity.weekdayNames[i] + "、");
            }
        }
        // With nothing checked it falls back to index 0, marks it checked and warns the user, so
        // timeType is never left empty.
        if (owner.activity.selectedTimesText.toString().length() == 0) {
            owner.activity.timeType.append("0");
            owner.activity.selectedTimesText.append("当日、");
            owner.activity.weekdayChecked[0] = true;
            RenhUIUtils.toast(owner.activity,"时段不能为空");
        }
        // Drops the trailing separator; the fallback above ensures there is one to drop.
        owner.activity.countView.setText(owner.activity.selectedTimesText
                .toString().substring(0, owner.activity.selectedTimesText.toString().length() - 1));
        dialog.dismiss();
    }
}
