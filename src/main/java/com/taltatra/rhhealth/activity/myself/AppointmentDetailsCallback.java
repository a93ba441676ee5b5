/*
 * Applies one page of appointment orders to the activity's pull-to-refresh list. The page and page
 * size the request was sent with are kept here, so a page-1 response replaces allOrders while
 * later pages append to it. A page that comes back full enables pull-up loading, and a short one
 * allows only pull-down. The adapter is rebuilt over allOrders each time, and for later pages the
 * list scrolls to the first new row.
 */
package com.taltatra.rhhealth.activity.myself;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.adapter.my.MyselfAdapter;
import com.taltatra.rhhealth.model.myself.PlusOrderDetailResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class AppointmentDetailsCallback extends ResponseCallbackImpl<PlusOrderDetailResult> {
    final RHAppointmentRegistrationActivity activity;
    final PullToRefreshListView listView;
    final int page;
    final int pageSize;

    AppointmentDetailsCallback(RHAppointmentRegistrationActivity owner,
                               PullToRefreshListView list, int currentPage, int size) {
        activity = owner;
        listView = list;
        page = currentPage;
        pageSize = size;
    }

    @Override
    public final void onFailed(Throwable e, int errorCode) {
        listView.onRefreshComplete();
        listView.setEmptyView(this.activity.emptyView);
    }

    @Override
    public final void onSuccess(PlusOrderDetailResult orderResult) {

        // Set first so the activity's onStart knows a load has succeeded and may reload.
        activity.dataLoaded = true;
        listView.onRefreshComplete();
        activity.pageOrders = orderResult.getResult();
        if (page == 1) {
            activity.allOrders.clear();
            if (this.activity.pageOrders == null || this.activity.pageOrders.size() == 0) {

                // An empty first page shows emptyView as the list's empty view.
                listView.setEmptyView(this.activity.emptyView);
            }
        }
        if (activity.pageOrders != null) {
            activity.allOrders.addAll(activity.pageOrders);
        }

        // Example: with pageSize 10, a page of 10 orders means more may exist, so the mode is
        // BOTH; a page of 7 means the end was reached.
        if (activity.pageOrders != null && activity.pageOrders.size() == pageSize) {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {

            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        MyselfAdapter myselfAdapter = new MyselfAdapter(this.activity, activity.allOrders);
        listView.setAdapter(myselfAdapter);
        myselfAdapter.notifyDataSetChanged();
        if (page > 1) {
            // Example: page 3 with size 10 selects row 20, the first row of the new page.
            listView.getRefreshableView().setSelection((page - 1) * pageSize);

        }
    }
}
