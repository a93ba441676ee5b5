/*
 * Toggles select-all in multi-select mode using the activity's selectAllPending flag. When the
 * flag is set, it checks every loaded message and adds those not already selected. Otherwise it
 * unchecks every loaded message and removes each one from the selection. Either way the label and
 * flag flip, and the list refreshes.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.view.View;

import com.taltatra.rhhealth.R;

final class SelectAllClickListener implements View.OnClickListener {
    final RHMessageCenterActivity activity;

    SelectAllClickListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (this.activity.selectAllPending) {
            for (int i = 0; i < this.activity.messages.size(); i++) {
                this.activity.messages.get(i).setCheck(true);
                // The contain check keeps a message already selected by tap from being added a
                // second time.
                if (!this.activity.contain(this.activity.messages.get(i))) {
                    this.activity.selectedMessages.add(this.activity.messages.get(i));
                }
            }
            this.activity.selectAllButton.setText(this.activity.getString(R.string.cancel_all));
            this.activity.selectAllPending = false;
        } else {
            for (int i = 0; i < this.activity.messages.size(); i++) {
                this.activity.messages.get(i).setCheck(false);
                this.activity.selectedMessages.remove(this.activity.messages.get(i));
            }
            this.activity.selectAllButton.setText(this.activity.getString(R.string.select_all));
            this.activity.selectAllPending = true;
        }
        this.activity.adapter.notifyDataSetChanged();
    }
}
