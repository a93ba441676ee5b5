/*
 * Applies one page of consultation topics to the activity's list. A page-1 response replaces
 * themes, and a later page appends to it. A null response, or one with a non-zero code, changes
 * nothing but still ends the refresh animation. A full page enables pull-up and a short one allows
 * only pull-down, and the adapter is rebuilt over themes each time.
 */
package com.taltatra.rhhealth.activity.myself;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.adapter.my.RHCHListViewAdapter;
import com.taltatra.rhhealth.model.theme.ThemeListResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class ThemeListCallback extends ResponseCallbackImpl<ThemeListResult> {
    final RHConsultationHistoryActivity activity;
    final int page;
    final int pageSize;

    ThemeListCallback(RHConsultationHistoryActivity owner, int currentPage, int size) {
        activity = owner;
        page = currentPage;
        pageSize = size;
    }

    @Override
    public final void onFailed(Throwable e, int errorCode) {
        activity.refreshListView.onRefreshComplete();

        activity.refreshListView.setEmptyView(activity.emptyView);
    }

    @Override
    public final void onSuccess(ThemeListResult themeResult) {
        // Called before any check so the spinner stops even when the result is ignored.
        activity.refreshListView.onRefreshComplete();

        if (themeResult != null) {
            if (themeResult.getCode() == 0) {

                activity.pageThemes = themeResult.getResult();
                if (this.page == 1) {
                    activity.themes.clear();
                    // An empty or missing first page shows the activity's emptyView, whose button
                    // retries the load.
                    if (activity.pageThemes == null || activity.pageThemes.size() == 0) {
                        activity.refreshListView.setEmptyView(activity.emptyView);
                    }
                }

                if (activity.pageThemes != null) {
                    activity.themes.addAll(activity.pageThemes);
                }

                if (activity.pageThemes != null && activity.pageThemes.size() == pageSize) {
                    activity.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                } else {

                    activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }

                activity.adapter = new RHCHListViewAdapter(activity, activity.themes);
                activity.refreshListView.setAdapter(activity.adapter);

                activity.adapter.notifyDataSetChanged();
                // Full reloads keep the current scroll position, and only a pull-up with a page
                // above 1 jumps; for example, page 3 with size 10 selects row 20.
                if (!activity.reloading) {
                    if (page > 1) {
                        activity.refreshListView.getRefreshableView().setSelection((page - 1) * pageSize);
                    }
                }
            }

        }
    }
}
