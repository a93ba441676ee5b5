/*
 * Builds the weight history screen. A list view gets a chart header, a column-title header and an
 * adapter of type-3 records loaded between DateUtil.getMiBefDay(30) and getMiBefDay(0), reshaped
 * by HealthUtil.getHisWeight. charView draws the month data as a range-bar chart on a 100 or 200
 * scale, with limits from RenhHealthConfig, and hides the histogram.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhHisListAdapter;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.bean.RenhChatBean;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum;
import com.taltatra.cloudhealth.sdk.config.RenhHealthConfig;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramWithMonth;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

import java.util.ArrayList;

/**
 * 历史记录体重
 */
public class RenhHistoryFragment02 extends RenhBaseFragment {


	private RenhHisListAdapter adapter;

	/**
	 * Filled by charView only when getHisData returns month data; it stays null otherwise.
	 */
	private RenhHistoryFragment02ViewHolder holder = null;

	public static RenhHistoryFragment02 newInstance() {
		return new RenhHistoryFragment02();
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_fragment_his_weight;
	}

	/**
	 * Chart header goes in before the title header, and both before setAdapter, which keeps their
	 * order and works on older ListView versions.
	 */
	@Override
	public void setupViews(View view) {
		ListView lv = (ListView) v(view,R.id.lv_his);
		// 添加图表
		lv.addHeaderView(charView());
		// 添加标题
		lv.addHeaderView(RenhHisLvUtil.getLvTitle(getActivity(), getActivity().getResources().getStringArray(
				R.array.his_tizhong)));
		// 3 selects weight records, the type passed to getHealths below and the type
		// HealthSubmitRunnable writes.
		adapter = new RenhHisListAdapter(getActivity(), 3);
		lv.setAdapter(adapter);
		ArrayList<RenhBeanHealth> list = DbHealthDao.getInstance().getHealths(3, DateUtil.getMiBefDay(30) + "",
				DateUtil.getMiBefDay(0) + "");
		adapter.setList(HealthUtil.getHisWeight(list));
	}

	/**
	 * Returns a newly inflated chart. With no month data it keeps the layout defaults and does not
	 * touch the holder.
	 */
	public View charView() {
		View view = View.inflate(getActivity(), R.layout.taltatra_view_chart, null);
		RenhChatBean bean = HealthUtil.getHisData(RenhEnum.HealthType.TIZHONG,RenhEnum.HisType.MONTH);
		if (bean != null) {
			if (holder == null) {
				holder = new RenhHistoryFragment02ViewHolder(this);
			}
			holder.xueyaIcon = (LinearLayout) v(view,R.id.renh_center_health_trend_xueya_icon);
			holder.xuetangDd = (LinearLayout) v(view,R.id.renh_center_health_xuetang_dd);
			holder.xuetangFw = (LinearLayout) v(view,R.id.renh_center_health_xuetang_fw);

			holder.histogramView = (CanvasHistogramWithMonth) v(view,R.id.CanvasVerticalRectView);
			holder.rectView = (CanvasRectViewWithMonth) v(view,R.id.CanvasRectView);

			holder.title = (TextView) v(view,R.id.renh_center_health_trend_title);
			holder.unit = (TextView) v(view,R.id.renh_center_health_trend_title_danwei);
			holder.radioGroup = (RadioGroup) v(view,R.id.rg_xuetang);

			holder.gyIcon = (TextView) v(view,R.id.gy_ys_icon);
			holder.gyTitle = (TextView) v(view,R.id.gy_ys_title);
			holder.dyIcon = (TextView) v(view,R.id.dy_ys_icon);
			holder.dyTitle = (TextView) v(view,R.id.dy_ys_title);
			// Only two scales exist: a max under 100 becomes 100, and anything else, even above
			// 200, becomes 200. So 72.5 gives 100 and 130 gives 200.
			if (bean.max < 100) {
				bean.max = 100;
			} else {
				bean.max = 200;
			}
			// Draws both series against the snapped max, passing RenhHealthConfig.getTizhongDa and
			// getTizhongXiao alongside them.
			holder.rectView.SetInfo(bean.y1, bean.y2, bean.max, 30, RenhHealthConfig.getTizhongDa(),
					RenhHealthConfig.getTizhongXiao(), 0, false, 2);
			holder.unit.setText("单位：kg");
			holder.title.setText("体重");
			// The first legend entry is painted in the trans colour, and the second in the weight
			// colour with the normal-range label.
			holder.gyIcon.setBackgroundColor(getActivity().getResources().getColor(R.color.trans));
			holder.gyTitle.setText("睡眠趋势");
			holder.gyTitle.setTextColor(getActivity().getResources().getColor(R.color.trans));
			holder.dyIcon.setBackgroundColor(getActivity().getResources().getColor(R.color.tizhong));
			holder.dyTitle.setTextColor(getActivity().getResources().getColor(R.color.tizhong));
			holder.dyTitle.setText("体重正常范围");
			// Weight uses the range-bar view, so the histogram, blood sugar sections, radio group
			// and title are hidden.
			holder.xueyaIcon.setVisibility(View.VISIBLE);
			holder.xuetangDd.setVisibility(View.GONE);
			holder.xuetangFw.setVisibility(View.GONE);
			holder.radioGroup.setVisibility(View.GONE);
			holder.title.setVisibility(View.GONE);
			holder.rectView.setVisibility(View.VISIBLE);
			holder.histogramView.setVisibility(View.GONE);
		}
		return view;
	}

}
