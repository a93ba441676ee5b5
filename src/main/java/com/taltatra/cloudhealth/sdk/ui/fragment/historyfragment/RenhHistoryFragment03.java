/*
 * Shows blood pressure history. setupViews puts a chart header and a column-title row above a
 * ListView, then loads the last 30 days of records from DbHealthDao with 4 as the first argument
 * and reduces them through HealthUtil.getDifMin for the adapter. charView inflates the chart
 * layout, fetches month data from HealthUtil.getHisData and, when there is data, configures the
 * rect chart, legend colours and labels. It also hides the histogram and the sugar-only controls.
 * A single RenhHistoryFragment03ViewHolder is created lazily and rebound to each newly inflated
 * header.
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
import com.taltatra.cloudhealth.sdk.config.RenhHealthConfig;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

import java.util.ArrayList;

/**
 * 历史  血压
 *
 */
public class RenhHistoryFragment03 extends RenhBaseFragment {

	private RenhHisListAdapter adapter;

	/**
	 * Null until charView first finds chart data; after that the same holder is kept, but its
	 * widget fields are pointed at the newly inflated view on every call.
	 */
	private RenhHistoryFragment03ViewHolder viewHolder = null;

	public static  RenhHistoryFragment03 newInstance() {
		return new  RenhHistoryFragment03();
	}

	
	@Override
	public int setContentView() {
		return R.layout.taltatra_fragment_his_blood;
	}

	@Override
	public void setupViews(View view) {
		ListView lv = v(view, R.id.lv_his);
		// The chart header goes in first so that it appears above the column-title row.
		lv.addHeaderView(charView());
		lv.addHeaderView(RenhHisLvUtil.getLvTitle(getActivity(), "日期", "高压","低压","时间"));
		adapter = new RenhHisListAdapter(getActivity(), 4);
		lv.setAdapter(adapter);
		// Both bounds come from DateUtil.getMiBefDay, 30 days back and 0 days back, and are turned
		// into Strings by concatenation.
		ArrayList<RenhBeanHealth> list = DbHealthDao.getInstance().getHealths(4, "" + DateUtil.getMiBefDay(30), "" + DateUtil.getMiBefDay(0));
		list = HealthUtil.getDifMin(list);
		adapter.setList(list);
	}

	public View charView() {
		View view = View.inflate(getActivity(), R.layout.taltatra_view_chart, null);
		//获取数据
		RenhChatBean bean = HealthUtil.getHisData(RenhEnum.HealthType.XUEYA, RenhEnum.HisType.MONTH);
		// Without chart data the bare inflated layout is returned unconfigured, and the holder is
		// neither created nor touched.
		if (bean == null)
			return	view;
		if (viewHolder == null) {
			viewHolder = new RenhHistoryFragment03ViewHolder(this);
		}
		viewHolder.histogramView = v(view, R.id.CanvasVerticalRectView);
		viewHolder.rectView = v(view, R.id.CanvasRectView);
		viewHolder.title =  v(view, R.id.renh_center_health_trend_title);
		viewHolder.unit =  v(view, R.id.renh_center_health_trend_title_danwei);
		viewHolder.xueyaIcon =  v(view, R.id.renh_center_health_trend_xueya_icon);
		viewHolder.xuetangDd =  v(view, R.id.renh_center_health_xuetang_dd);
		viewHolder.xuetangFw =  v(view, R.id.renh_center_health_xuetang_fw);
		viewHolder.radioGroup =  v(view, R.id.rg_xuetang);
		viewHolder.gyIcon =  v(view, R.id.gy_ys_icon);
		viewHolder.gyTitle =  v(view, R.id.gy_ys_title);
		viewHolder.dyIcon =  v(view, R.id.dy_ys_icon);
		viewHolder.dyTitle =  v(view, R.id.dy_ys_title);
		//绘图
		if (bean.max < 160)
			bean.max = 160;
		else
			bean.max = 300;
		// bean.max has just been snapped to one of two scales: a value under 160 becomes 160 and
		// anything else becomes 300, so 145 gives 160 and 180 gives 300. It is passed on together
		// with 30, the three XUEYA config bounds, true and 3.
		viewHolder.rectView.SetInfo(
				bean.y1,
				bean.y2,
				bean.max, 30,
				RenhHealthConfig.XUEYA_A,
				RenhHealthConfig.XUEYA_B,
				RenhHealthConfig.XUEYA_C,
				true, 3);
		//控件数值设置
		viewHolder.title.setTextColor(getActivity().getResources().getColor(R.color.xueya));
		viewHolder.unit.setText("单位：mmHg");
		viewHolder.title.setText("血压");
		// The first legend pair uses the xueya colour and the second pair the xueya_90 colour,
		// matching the 高压 and 低压 range labels.
		viewHolder.gyIcon.setBackgroundColor(getActivity().getResources().getColor(R.color.xueya));
		viewHolder.gyTitle.setText("高压正常范围");
		viewHolder.gyTitle.setTextColor(getActivity().getResources().getColor(R.color.xueya));
		viewHolder.dyIcon.setBackgroundColor(getActivity().getResources().getColor(R.color.xueya_90));
		viewHolder.dyTitle.setTextColor(getActivity().getResources().getColor(R.color.xueya_90));
		viewHolder.dyTitle.setText("低压正常范围");
		//控件显示隐藏
		viewHolder.xueyaIcon.setVisibility(View.VISIBLE);
		// The sugar layouts and the meal RadioGroup share this chart layout, so they must be
		// hidden on this screen.
		viewHolder.xuetangDd.setVisibility(View.GONE);
		viewHolder.xuetangFw.setVisibility(View.GONE);
		viewHolder.radioGroup.setVisibility(View.GONE);

		// Only the rect chart is shown; the histogram and the title text are hidden, while the
		// unit text and the legend stay visible.
		viewHolder.title.setVisibility(View.GONE);
		viewHolder.rectView.setVisibility(View.VISIBLE);
		viewHolder.histogramView.setVisibility(View.GONE);
		viewHolder.xueyaIcon.setVisibility(View.VISIBLE);

		return view;
	}

}
