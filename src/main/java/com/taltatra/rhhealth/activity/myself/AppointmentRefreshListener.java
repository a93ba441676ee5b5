/*
 * Forwards the list's pull-down and pull-up gestures to the owning appointment activity. That
 * activity reloads all shown orders on pull-down and requests the next page on pull-up.
 */
package com.taltatra.rhhealth.activity.myself;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class AppointmentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final RHAppointmentRegistrationActivity activity;

    AppointmentRefreshListener(RHAppointmentRegistrationActivity owner) {
        activity = owner;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        activity.onListPullDown(refreshView);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.onListPullUp(refreshView);
    }
}
