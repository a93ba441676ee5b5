/*
 * Leaves multi-select mode: it clears the long-click flag, hides the bottom bar, unchecks and
 * drops every selected message, and refreshes the list. It also returns the title buttons and the
 * select-all label to their normal state.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.view.View;

import com.taltatra.rhhealth.R;

final class CancelEditClickListener implements View.OnClickListener {
    final RHMessageCenterActivity activity;

    CancelEditClickListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.isLongClick = false;
        this.activity.bottomBar.setVisibility(View.GONE);
        for (int i = 0; i < this.activity.selectedMessages.size(); i++) {
            this.activity.selectedMessages.get(i).setCheck(false);
        }
        this.activity.selectedMessages.clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.selectAllButton.setText(this.activity.getString(R.string.select_all));
        // Resetting this to true makes the next select-all press select everything again.
        this.activity.selectAllPending = true;
        this.activity.backButton.setVisibility(View.VISIBLE);
        this.activity.selectAllButton.setVisibility(View.INVISIBLE);
        this.activity.editButton.setVisibility(View.GONE);
    }
}
