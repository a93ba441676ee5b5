/*
 * Shows sleep history. setupViews adds the chart header and a title row from his_shuimian above a
 * ListView, then loads 30 days of records with getHealths(10, ...) and passes them through
 * HealthUtil.getHisSleep to the adapter. charView draws a histogram instead of the rect chart,
 * with y-axis labels that ySteps builds from the snapped maximum. ySteps depends on fomatint,
 * which cuts a float's text at its decimal point. One HistoryFragmentViews holder is created
 * lazily and rebound to each new header when data exists.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.view.View;
import android.widget.ListView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhHisListAdapter;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.bean.RenhChatBean;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum.HealthType;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum.HisType;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

import java.util.ArrayList;

/**
 * 历史 睡眠
 *
 */
public class RenhHistoryFragment05 extends RenhBaseFragment {

	private RenhHisListAdapter adapter;

	private HistoryFragmentViews viewHolder = null;

	public static  RenhHistoryFragment05 newInstance() {
		return new  RenhHistoryFragment05();
	}

	public View charView() {
		View view = View.inflate(getActivity(), R.layout.taltatra_view_chart, null);
		/*步骤1：获取数据*/
		RenhChatBean bean = HealthUtil.getHisData(RenhEnum.HealthType.SHUIMIAN, RenhEnum.HisType.MONTH);
		// With no data the plain layout is returned, with nothing configured or hidden.
		if (bean == null)
			return view;
		//获取控件
		if (viewHolder == null) {
			viewHolder = new HistoryFragmentViews(this);
		}
		viewHolder.histogramView = v(view,R.id.CanvasVerticalRectView);
		viewHolder.rectView = v(view,R.id.CanvasRectView);
		viewHolder.titleText = v(view,R.id.renh_center_health_trend_title);
		viewHolder.subtitleText = v(view,R.id.renh_center_health_trend_title_danwei);
		viewHolder.periodGroup = v(view,R.id.rg_xuetang);
		viewHolder.topLabel = v(view,R.id.gy_ys_icon);
		viewHolder.bottomLabel = v(view,R.id.gy_ys_title);
		viewHolder.leftLabel = v(view,R.id.dy_ys_icon);
		viewHolder.rightLabel = v(view,R.id.dy_ys_title);

		viewHolder.firstLayout = v(view,R.id.renh_center_health_trend_xueya_icon);
		viewHolder.thirdLayout = v(view,R.id.renh_center_health_xuetang_dd);
		viewHolder.secondLayout = v(view,R.id.renh_center_health_xuetang_fw);


		if (bean.max < 14)
			bean.max = 14;
		else
			bean.max = 28;
		// bean.max has just been snapped to 14 when below 14 and to 28 otherwise, so 10 gives 14
		// and 16 gives 28. ySteps reads the snapped value, so it must run after the snap.
		viewHolder.histogramView.setdata(ySteps(bean), bean.y1, bean.max, bean.min, 1);

		viewHolder.subtitleText.setText("单位：小时");
		viewHolder.titleText.setText("睡眠");
		viewHolder.titleText.setTextColor(getActivity().getResources().getColor(R.color.shuimian));
		// The holder's label fields map to the gy and dy ids: topLabel and leftLabel act as colour
		// swatches, while bottomLabel and rightLabel carry text. Trend entries use the shuimian
		// colour and target entries use the tager colour.
		viewHolder.topLabel.setBackgroundColor(getActivity().getResources().getColor(R.color.shuimian));

		viewHolder.bottomLabel.setText("睡眠趋势");
		viewHolder.bottomLabel.setTextColor(getActivity().getResources().getColor(R.color.shuimian));
		viewHolder.leftLabel.setBackgroundColor(getActivity().getResources().getColor(R.color.tager));
		viewHolder.rightLabel.setTextColor(getActivity().getResources().getColor(R.color.tager));
		viewHolder.rightLabel.setText("睡眠目标");

		// Only the histogram is shown; the rect chart, the meal group, the title text and two of
		// the three layouts are hidden.
		viewHolder.firstLayout.setVisibility(View.VISIBLE);
		viewHolder.thirdLayout.setVisibility(View.GONE);
		viewHolder.secondLayout.setVisibility(View.GONE);
		viewHolder.titleText.setVisibility(View.GONE);
		viewHolder.rectView.setVisibility(View.GONE);
		viewHolder.histogramView.setVisibility(View.VISIBLE);
		viewHolder.periodGroup.setVisibility(View.GONE);

		return view;
	}

	/**
	 * Truncates toward zero by cutting the text at the first '.': 12.0 becomes "12", 9.99 becomes
	 * "9" and -3.5 becomes "-3".
	 */
	public String fomatint(float f) {
		String s = String.valueOf(f);
		int index = s.indexOf(".");
		return s.substring(0, index);
	}

	/**
	 * Builds eight labels from top to bottom: a blank first entry, then max times 6/7 down to
	 * max/7, each truncated, then "0". With max 14 the labels are 12, 10, 8, 6, 4, 2, 0; with max
	 * 28 they are 24, 20, 16, 12, 8, 4, 0.
	 */
	public String[] ySteps(RenhChatBean b)
	{
		String[] yLabels = {"",
				"" + fomatint(b.max / 7f * 6f),
				"" + fomatint(b.max / 7f * 5f),
				"" + fomatint(b.max / 7f * 4f),
				"" + fomatint(b.max / 7f * 3f),
				"" + fomatint(b.max / 7f * 2f),
				"" + fomatint(b.max / 7f),
				"0"
		};
		return yLabels;
	}


	@Override
	public int setContentView() {
		return R.layout.taltatra_fragment_his_sleep;
	}

	@Override
	public void setupViews(View view) {
		ListView lv = v(view, R.id.lv_his);
		lv.addHeaderView(charView());
		lv.addHeaderView(RenhHisLvUtil.getLvTitle(getActivity(), getActivity().getResources().getStringArray(R.array.his_shuimian)));
		// 10 goes both to the adapter and to the DAO query, and getHisSleep reshapes the records
		// before they are displayed.
		adapter = new RenhHisListAdapter(getActivity(), 10);
		lv.setAdapter(adapter);
		ArrayList<RenhBeanHealth> list = DbHealthDao.getInstance().getHealths(10, "" + DateUtil.getMiBefDay(30), "" + DateUtil.getMiBefDay(0));
		list = HealthUtil.getHisSleep(list);
		adapter.setList(list);
	}

}
