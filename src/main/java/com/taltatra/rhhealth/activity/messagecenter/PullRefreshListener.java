/*
 * Forwards pull-to-refresh gestures to the message center: a pull down reloads the loaded pages
 * from the start, and a pull up loads the next page.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class PullRefreshListener implements OnRefreshListener2<ListView> {
    final RHMessageCenterActivity activity;

    PullRefreshListener(RHMessageCenterActivity activity) {
        this.activity = activity;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.onListPullDown();
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.onListPullUp();
    }
}
