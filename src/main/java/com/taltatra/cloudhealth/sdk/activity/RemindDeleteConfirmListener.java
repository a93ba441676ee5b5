/*
 * Runs when the user confirms deleting a remind from the main list. It deletes by that remind's
 * remind_id, then reloads reminds from the DAO and refreshes the list and its empty state.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.DialogInterface;

import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

final class RemindDeleteConfirmListener implements DialogInterface.OnClickListener {

    final RemindItemLongClickListener listener;
    final int position;

    RemindDeleteConfirmListener(RemindItemLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The id is read through the adapter before the reload, while position still matches the
        // list the user saw.
        RenhDbRemindDao.getInstance().delRemindByRemindId(listener.activity, listener.activity.remindAdapter.getRemind(position).remind_id);
        listener.activity.reminds = RenhDbRemindDao.getInstance().getRemindsList();
        listener.activity.remindAdapter.notifyDataSetChanged();
        listener.activity.updateEmptyState();
    }
}
