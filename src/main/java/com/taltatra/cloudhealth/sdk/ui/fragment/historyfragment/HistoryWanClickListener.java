/*
 * Switches a history screen to the XUETANG_WAN readings when its view is clicked. The click
 * redraws the month chart, loads the matching column titles, queries the last 30 days from the
 * database, and then refreshes the fragment's list. The listener writes straight into the
 * fragment's titles and healths fields, so refreshList sees the new titles and rows together.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum.HealthType;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

final class HistoryWanClickListener implements View.OnClickListener {
  final RenhHistoryFragment04 fragment;
  final CanvasRectViewWithMonth month;

  HistoryWanClickListener(RenhHistoryFragment04 fragment, CanvasRectViewWithMonth month) {
    this.fragment = fragment;
    this.month = month;
  }

  public final void onClick(View view) {
    // Redraws the month view first, so the chart changes even if a later step fails.
    this.fragment.UpdateHealthData(RenhEnum.HealthType.XUETANG_WAN, this.month);
    RenhHistoryFragment04 historyFragment = this.fragment;
    historyFragment.titles = historyFragment.getActivity().getResources().getStringArray(R.array.his_wancan);
    RenhHisLvUtil.setLvTitle(this.fragment.titleView, this.fragment.titles);
    // The range runs from DateUtil.getMiBefDay(30) to getMiBefDay(0), each turned into a String by
    // concatenating with "". The result replaces the fragment's whole list, not adding to it.
    this.fragment.healths = DbHealthDao.getInstance().getXuetang(5, DateUtil.getMiBefDay(30) + "", DateUtil.getMiBefDay(0) + "");
    // Runs last, so it sees both the new titles and the new rows.
    this.fragment.refreshList();
  }
}
