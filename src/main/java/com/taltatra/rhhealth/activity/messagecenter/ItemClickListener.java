/*
 * Handles taps on message rows. In multi-select mode, a tap toggles the message's selection, keeps
 * the select-all label in step with the selection count, and refreshes the list. Otherwise it
 * shows a reading spinner, broadcasts the icon-update intent and asks the server to mark the
 * message read. The message is passed on to the forward callback.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.message.Messages;
import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final RHMessageCenterActivity activity;

    ItemClickListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The pull-to-refresh header takes the first list position
        int messageIndex = position - 1;
        Messages message = this.activity.messages.get(messageIndex);
        if (this.activity.isLongClick) {
            // Membership is tested by id through contain, not by the row's own checked flag.
            if (!this.activity.contain(message)) {
                this.activity.selectedMessages.add(this.activity.messages.get(messageIndex));
                this.activity.messages.get(messageIndex).setCheck(true);
            } else {
                this.activity.selectedMessages.remove(this.activity.messages.get(messageIndex));
                this.activity.messages.get(messageIndex).setCheck(false);
            }
            // When every loaded message is selected, the button offers cancel-all; any smaller
            // count switches it back to select-all with selectAllPending true.
            if (this.activity.selectedMessages.size() == this.activity.messages.size()) {
                this.activity.selectAllButton.setText(this.activity.getString(R.string.cancel_all));
                this.activity.selectAllPending = false;
            } else if (this.activity.selectedMessages.size() < this.activity.messages.size()) {
                this.activity.selectAllButton.setText(this.activity.getString(R.string.select_all));
                this.activity.selectAllPending = true;
            }
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        YmProgressLoading.show(this.activity, this.activity.getString(R.string.reading));
        this.activity.sendBroadcast(this.activity.updateIconIntent);
        MessageApi.isRead(this.activity, Long.valueOf(message.getId()), new MessageForwardCallback(this, message));
    }
}
