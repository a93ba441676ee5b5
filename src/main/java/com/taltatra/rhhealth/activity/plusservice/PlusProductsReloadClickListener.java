/*
 * Reloads the appointment list through refreshAppointments when the reload control is clicked, the
 * same path a pull-down refresh takes.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

final class PlusProductsReloadClickListener implements View.OnClickListener
{
    final RHPlusProductsActivity activity;

    PlusProductsReloadClickListener(RHPlusProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        PullToRefreshListView listView = activity.listView;
        activity.refreshAppointments();
    }
}
