/*
 * Loads older chat history when the message list comes to rest at its top. After a short delay it
 * fetches up to 20 earlier messages from the local store, anchored on the oldest one shown. It
 * stops further loading once a page comes back short or empty. The screen's autoScroll flag gates
 * every load, and the progress spinner stays visible while a load runs.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;
import android.widget.AbsListView;

import com.easemob.chat.EMMessage;

import java.util.List;

/**
 * scroll 事件 监听
 * 
 */
final class MessageScrollListener implements AbsListView.OnScrollListener {
    MessageScrollListener(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView,
            int scrollState) {
        switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 滚动停止
            // Only a stop with the first row visible triggers loading; stops anywhere else in the
            // list do nothing.
            if (absListView.getFirstVisiblePosition() == 0) { // 最顶部
                RHChatActivity.logLoadMoreTrigger();

                if (activity.autoScroll) {
                    activity.loadmorePB.setVisibility(View.VISIBLE);
                    // The load runs 300 ms later, so the spinner is seen while the UI thread
                    // goes on.
                    activity.listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<EMMessage> messages = null;
                            try {
                                // The oldest shown message is the anchor. An empty adapter or a
                                // failed store read lands in the catch, which only hides the
                                // spinner and leaves autoScroll on, so the next stop at the top
                                // tries again.
                                EMMessage msg = activity.messageAdapter.getItem(0);
                                messages = activity.conversation
                                        .loadMoreGroupMsgFromDB(msg.getMsgId(), 20);
                            } catch (Exception e1) {
                                activity.loadmorePB.setVisibility(View.GONE);
                                return;
                            }
                            if (messages.size() != 0) {
                                activity.messageAdapter.notifyDataSetChanged();
                                // Selecting row size - 1 keeps the list at the last row of the
                                // loaded page instead of jumping to the very top; with 20 loaded,
                                // row 19 is selected.
                                activity.listView.setSelection(messages.size() - 1);
                                // A page shorter than 20 means the history has run out. For
                                // example, 12 rows load and then loading stops. A full page of
                                // exactly 20 leaves loading on.
                                if (messages.size() != 20) {
                                    RHChatActivity.stopAutoScroll(activity);
                                }
                            } else {
                                RHChatActivity.stopAutoScroll(activity);
                            }
                            activity.loadmorePB.setVisibility(View.GONE);
                            // This runs after a successful load, whether or not loading was
                            // switched off.
                            RHChatActivity.clearChatActive(activity);
                        }
                    }, 300);
                }
            }
            break;
        default:
            break;
        }
    }
}
