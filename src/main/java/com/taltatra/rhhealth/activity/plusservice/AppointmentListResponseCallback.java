/*
 * Handles the reply to one page of an appointment list request, updating the products activity's
 * list, loading dialog, guide bar and empty views. A failure sets the activity's totalCount to -1
 * and shows the error view. A success with code 0 resets totalCount to 0, replaces the list on
 * page 1 or appends to it on later pages, rebuilds the adapter, and decides whether pull-up paging
 * stays on. The guide bar's visibility depends on both totalCount and the activity's guideShown
 * string, which stays "false" until the tips link is opened.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.adapter.plusService.RHplusAdapter;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentBean;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.List;

final class AppointmentListResponseCallback extends ResponseCallbackImpl<RHAppointmentResult>
{
    /**
     * The requested page number (1 means a fresh load) and page size are fixed at construction, so
     * each request gets its own callback.
     */
    final RHPlusProductsActivity activity;
    final int pageIndex;
    final int pageSize;

    AppointmentListResponseCallback(RHPlusProductsActivity activity, int pageIndex, int pageSize)
    {
        super();
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void onFailed(Throwable throwable, int statusCode)
    {
        // Because totalCount is set to -1 just below, the guide bar is hidden whenever guideShown
        // is "false". The no-data view is then swapped for the error view, so an empty list shows
        // the error state.
        activity.setupListView();

        activity.listView.onRefreshComplete();
        YmProgressLoading loadingDialog = activity.loadingDialog;
        YmProgressLoading.close();
        activity.totalCount = -1;// 为做错误标识

        if (activity.totalCount == -1 && activity.guideShown.equals("false"))
            activity.guideLayout.setVisibility(View.GONE);

        activity.listView.removeView(activity.noDataView);
        activity.listView.setEmptyView(activity.errorView);
    }

    /**
     * 加载预约列表成功
     * @param result
     */
    @Override
    public void onSuccess(RHAppointmentResult result)
    {
        activity.listView.onRefreshComplete();
        YmProgressLoading loadingDialog = activity.loadingDialog;
        YmProgressLoading.close();
        // Starts at 0 and drops to -1 only when page 1 comes back empty; a non-zero result code
        // leaves the list and guide bar untouched.
        activity.totalCount = 0;// 为做正确标识

        if (result.getCode() == 0)
        {
            List<RHAppointmentBean> appointments = result.getResult();

            // Page 1 replaces the list; an empty or null first page marks totalCount -1 and shows
            // the no-data view instead of the error view.
            if (pageIndex == 1)
            {
                activity.appointments.clear();

                if (appointments == null || appointments.size() == 0)
                {
                    activity.totalCount = -1;
                    activity.setupListView();
                    activity.listView.setEmptyView(activity.noDataView);
                }
            }

            YmLog.e("isClick", activity.guideShown);

            // 指引界面控制
            if ("false".equals(activity.guideShown) && activity.totalCount == 0)
                activity.guideLayout.setVisibility(View.VISIBLE);
            else if ("false".equals(activity.guideShown) && activity.totalCount == -1)// 如果失败，则隐藏点击条
                activity.guideLayout.setVisibility(View.GONE);
            else if (!"false".equals(activity.guideShown))
                activity.guideLayout.setVisibility(View.GONE);

            if (appointments != null)
                activity.appointments.addAll(appointments);

            // A full page suggests more rows exist: with a page size of 10, 10 rows turn on
            // pull-up loading, while 7 rows leave only pull-down refresh.
            if (appointments != null && appointments.size() == pageSize)// 检测是否有更多
                activity.listView.setMode(PullToRefreshBase.Mode.BOTH);
            else
                activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

            RHplusAdapter adapter = new RHplusAdapter(activity, activity.appointments);
            activity.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Moves the selection to the first row of the newly added page: page 3 with a page
            // size of 10 selects row 20.
            if (pageIndex > 1)
                activity.listView.getRefreshableView().setSelection((pageIndex - 1) * activity.pageSize);
        }
    }
}
