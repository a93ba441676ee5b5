package com.taltatra.rhhealth.activity.messagecenter;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.adapter.message.RHMessageListviewAdapter;
import com.taltatra.rhhealth.model.message.MessageList;
import com.taltatra.rhhealth.model.message.MessageResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * Handles one response. page and pageSize are the request's own values, so a pull-down reload of
 * 30 items counts as page 1.
 */
final class MessageListCallback extends ResponseCallbackImpl<MessageResult> {
    final RHMessageCenterActivity activity;
    final int page;
    final int pageSize;

    MessageListCallback(RHMessageCenterActivity activity, int page, int pageSize) {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
    }

    public void onSuccess(MessageResult messageResult) {
        // The refresh spinner stops on every outcome.
        this.activity.listView.onRefreshComplete();
        if (messageResult.getCode() == 0) {
            if (!(messageResult == null || messageResult.getCode() != 0)) {
                MessageList result = messageResult.getResult();
                // The unread count updates on every successful page.
                LoginUserManager.getInstance().setUnReadCount(result.getUnReadCount());
                // Page 1 replaces the list. An empty result shows emptyView.
                if (this.page == 1) {
                    this.activity.messages.clear();
                    if (result.getList() == null || result.getList().size() == 0) {
                        this.activity.listView.setEmptyView(this.activity.emptyView);
                    }
                }
                this.activity.messages.addAll(result.getList());
                // A full page means more may exist, so pull-up is enabled. A short page allows
                // pull-down only.
                if (result.getList().size() == this.pageSize) {
                    this.activity.listView.setMode(Mode.BOTH);
                } else {
                    this.activity.listView.setMode(Mode.PULL_FROM_START);
                }
                // The adapter is rebuilt each time over the shared messages list.
                this.activity.adapter = new RHMessageListviewAdapter(this.activity, this.activity.messages);
                this.activity.listView.setAdapter(this.activity.adapter);
                this.activity.adapter.notifyDataSetChanged();
                // After page 3 of size 10, the view scrolls to position 21, the first new item,
                // counting the header row.
                if (this.page > 1) {
                    this.activity.listView.getRefreshableView().setSelection(((this.page - 1) * this.pageSize) + 1);
                }
            }
        } else {
            // A nonzero code shows the retry view.
            this.activity.listView.setEmptyView(this.activity.loadFailView);
        }
        YmProgressLoading.close();
    }

    public void onFailed(Throwable e, int errorCode) {
        this.activity.listView.onRefreshComplete();
        this.activity.listView.setEmptyView(this.activity.loadFailView);
        YmProgressLoading.close();
    }
}
