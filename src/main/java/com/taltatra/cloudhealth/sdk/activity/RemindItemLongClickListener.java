/*
 * Long-pressing a remind in the main list asks for confirmation before deleting it and hands the
 * row position to RemindDeleteConfirmListener. Cancel just closes the dialog.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class RemindItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final RenhRemindMainActivity activity;

    RemindItemLongClickListener(RenhRemindMainActivity activity) {
        this.activity = activity;
    }

    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        new AlertDialog.Builder(activity).setTitle("提示")
        .setMessage("确认删除该提醒？")
        .setPositiveButton("确定", new RemindDeleteConfirmListener(RemindItemLongClickListener.this, position))
        .setNegativeButton("取消", null)
        .show();
        // Returning true consumes the long press, so the item click that opens editing does not
        // also fire.
        return true;
    }
}
