/*
 * Reacts to the fragment's meal RadioGroup. For each of the three meal ids it swaps in that meal's
 * title array, relabels the existing title row, reloads 30 days of records with getXuetang using
 * 1, 3 or 5, and refreshes the list. Unlike the chart's click listeners, it leaves the chart
 * drawing unchanged.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.widget.RadioGroup;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

final class SugarRadioCheckListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    SugarRadioCheckListener(RenhHistoryFragment04 renhHistoryFragment04)
    {
        fragment = renhHistoryFragment04;
    }

    /**
     * Ids outside the three meal buttons fall through every branch and leave the list as it is.
     */
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if(checkedId == R.id.rb_zaocan)
        {
            fragment.titles = fragment.getActivity().getResources().getStringArray(R.array.his_zaocan);
            RenhHisLvUtil.setLvTitle(fragment.titleView, fragment.titles);
            // The title row is relabelled before healths is replaced, and refreshList then
            // rebuilds the adapter list from the new records; a new healths without refreshList
            // would not reach the screen.
            fragment.healths = DbHealthDao.getInstance().getXuetang(1, (new StringBuilder()).append("").append(DateUtil.getMiBefDay(30)).toString(), (new StringBuilder()).append("").append(DateUtil.getMiBefDay(0)).toString());
            fragment.refreshList();
        } else
        if(checkedId == R.id.rb_wucan)
        {
            fragment.titles = fragment.getActivity().getResources().getStringArray(R.array.his_wucan);
            RenhHisLvUtil.setLvTitle(fragment.titleView, fragment.titles);
            fragment.healths = DbHealthDao.getInstance().getXuetang(3, (new StringBuilder()).append("").append(DateUtil.getMiBefDay(30)).toString(), (new StringBuilder()).append("").append(DateUtil.getMiBefDay(0)).toString());
            fragment.refreshList();
        } else
        if(checkedId == R.id.rb_wancan)
        {
            fragment.titles = fragment.getActivity().getResources().getStringArray(R.array.his_wancan);
            RenhHisLvUtil.setLvTitle(fragment.titleView, fragment.titles);
            fragment.healths = DbHealthDao.getInstance().getXuetang(5, (new StringBuilder()).append("").append(DateUtil.getMiBefDay(30)).toString(), (new StringBuilder()).append("").append(DateUtil.getMiBefDay(0)).toString());
            fragment.refreshList();
        }
    }

    final RenhHistoryFragment04 fragment;
}
