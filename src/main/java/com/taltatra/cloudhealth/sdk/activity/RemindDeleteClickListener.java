/*
 * Removes one time row from the add screen's list.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

final class RemindDeleteClickListener implements View.OnClickListener {

    final RemindTimeAdapter adapter;
    final int position;

    RemindDeleteClickListener(RemindTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * When editRemind is set, the row is first deleted from the database by its _id; otherwise it
     * only leaves the in-memory list. The lookup must come before remove, which shifts later rows
     * down.
     */
    public final void onClick(View v) {
        //删除数据库中对应数据
        if (adapter.activity.editRemind != null)
            RenhDbRemindDao.getInstance().delSingleRemindById(adapter.activity, adapter.activity.remindList.get(position)._id);
        //删除列表中对应数据
        adapter.activity.remindList.remove(position);
        // Redrawing rebinds every row, so the delete listeners pick up the shifted positions.
        adapter.notifyDataSetChanged();
    }
}
