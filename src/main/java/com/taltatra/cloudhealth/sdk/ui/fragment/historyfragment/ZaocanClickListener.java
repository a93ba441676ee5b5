/*
 * Handles a click on the chart's rb_zaocan button: redraws the shared rect chart with XUETANG_ZAO
 * data, then switches the title row to his_zaocan and reloads the list with getXuetang(1, ...) for
 * the last 30 days.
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

final class ZaocanClickListener
    implements android.view.View.OnClickListener
{

    ZaocanClickListener(RenhHistoryFragment04 historyFragment, CanvasRectViewWithMonth monthView)
    {
        fragment = historyFragment;
        month = monthView;
    }

    public final void onClick(View view)
    {
        // These steps repeat the initial state set by getcharUI and setupViews, so this click
        // returns both chart and list to the starting meal.
        fragment.UpdateHealthData(RenhEnum.HealthType.XUETANG_ZAO, month);
        fragment.titles = fragment.getActivity().getResources().getStringArray(R.array.his_zaocan);
        RenhHisLvUtil.setLvTitle(fragment.titleView, fragment.titles);
        fragment.healths = DbHealthDao.getInstance().getXuetang(1, (new StringBuilder()).append("").append(DateUtil.getMiBefDay(30)).toString(), (new StringBuilder()).append("").append(DateUtil.getMiBefDay(0)).toString());
        fragment.refreshList();
    }

    final RenhHistoryFragment04 fragment;
    final CanvasRectViewWithMonth month;
}
