/*
 * Saves the reminder being edited. Unless at least one time entry is switched on, it only shows an
 * alert. Otherwise each entry in remindList is given the activity's remind type, name and
 * timeType, updated in or inserted into the reminder database, and, if switched on, given an
 * alarm; the activity then finishes with RESULT_OK.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;
import com.taltatra.cloudhealth.sdk.utils.AlarmUtil;
import com.taltatra.cloudhealth.sdk.utils.Log;

/*package*/ final class RemindSaveClickListener implements View.OnClickListener {
    RemindSaveClickListener(RenhRemindAddActivity activity) {
        this.activity = activity;
    }

    final RenhRemindAddActivity activity;

    public final void onClick(View v) {
        boolean hasRemind = false;
        for (int i = 0; i < activity.remindList.size(); i++) {
            if (activity.remindList.get(i).choose) {
                hasRemind = true;
                break;
            }
        }
        Log.i("hb", "!hasRemind==" + !hasRemind);
        if (!hasRemind) {
            new AlertDialog.Builder(activity)
                    .setMessage("至少有一项时间开启")
                    .setNegativeButton("确定", new RemindDismissListener(this))
                    .show();
        } else {
            for (int i = 0; i < activity.remindList.size(); i++) {
                activity.remindList.get(i).type = activity.remindType;
                activity.remindList.get(i).remind_name = activity.nameEdit.getText().toString();
                activity.remindList.get(i).time_type = activity.timeType.toString();

                // An _id of -1 marks an entry not yet stored; the id returned by insert is written
                // back so the alarm below is registered under it.
                if (activity.remindList.get(i)._id != -1) {
                    RenhDbRemindDao.getInstance().updateRemind(activity.remindList.get(i));
                } else {
                    activity.remindList.get(i)._id = RenhDbRemindDao.getInstance().insert(activity.remindList.get(i));
                }

                // Entries switched off are still saved, but no alarm is set for them here.
                if (activity.remindList.get(i).choose) {
                    // timeType "0", the single-day fallback, uses setSingleAlarm; any other code
                    // goes through setAlarm.
                    if (activity.timeType.toString().equalsIgnoreCase("0")) {
                        AlarmUtil.setSingleAlarm(activity, activity.remindList.get(i), activity.remindList.get(i)._id);
                    } else {
                        AlarmUtil.setAlarm(activity, activity.remindList.get(i), activity.remindList.get(i)._id);
                    }
                }
            }
            // The intent carries no extras; the result code alone tells the caller the save
            // happened.
            Intent intent = new Intent();

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
