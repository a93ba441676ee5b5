/*
 * Routes the appointment list's pull gestures. Pulling down reloads through refreshAppointments,
 * and pulling up passes the view to onListPullUp. Pull-up is only possible while the list is in
 * BOTH mode, which the list callback sets after a full page.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PlusProductsPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    final RHPlusProductsActivity activity;

    PlusProductsPullRefreshListener(RHPlusProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        activity.refreshAppointments();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        activity.onListPullUp(refreshView);
    }
}
