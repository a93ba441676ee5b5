/*
 * Enters multi-select mode on a long press: it sets the long-click flag, shows the bottom bar,
 * refreshes the list, and swaps the back button for the select-all and edit buttons.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.view.View;
import android.widget.AdapterView;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final RHMessageCenterActivity activity;

    ItemLongClickListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.isLongClick = true;
        this.activity.bottomBar.setVisibility(View.VISIBLE);
        this.activity.adapter.notifyDataSetChanged();
        if (this.activity.isLongClick) {
            this.activity.backButton.setVisibility(View.GONE);
            this.activity.selectAllButton.setVisibility(View.VISIBLE);
            this.activity.editButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.backButton.setVisibility(View.VISIBLE);
            this.activity.selectAllButton.setVisibility(View.GONE);
            this.activity.editButton.setVisibility(View.INVISIBLE);
        }
        // Returning true consumes the long press, so no item click is delivered for it.
        return true;
    }
}
