/*
 * Builds the sport history screen. A list view gets a chart header and a column-title header, and
 * then an adapter. The adapter is filled with type-9 records loaded between
 * DateUtil.getMiBefDay(30) and getMiBefDay(0) and reshaped by HealthUtil.getHisSport. The chart
 * comes from charView, which loads month data from HealthUtil. When that data exists, charView
 * fills the view holder, snaps the maximum to a fixed scale and shows only the histogram.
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
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.RenhBaseFragment;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramWithMonth;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

import java.util.ArrayList;

/**
 * 历史记录运动
 */
public class RenhHistoryFragment01 extends RenhBaseFragment {

	// 取浮点数小数点前的部分
	private static String toIntString(float f) {
		// Truncates rather than rounds: String.valueOf(12000.0f) is "12000.0", so the result is
		// "12000".
		String sa = String.valueOf(f);
		return sa.substring(0, sa.indexOf("."));
	}

	private RenhHisListAdapter adapter;

	/**
	 * Created by charView the first time month data exists, and stays null while getHisData
	 * returns null.
	 */
	private RenhHistoryFragment01ViewHolder holder = null;

	public static RenhHistoryFragment01 newInstance() {
		return new RenhHistoryFragment01();
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_fragment_his_sport;
	}

	/**
	 * Both headers are added before setAdapter, chart first so it sits above the column titles;
	 * older ListView versions reject addHeaderView after an adapter is set.
	 */
	@Override
	public void setupViews(View view) {
		ListView lv = (ListView) v(view,R.id.lv_his);
		// 添加图表
		lv.addHeaderView(charView());
		// 添加标题
		lv.addHeaderView(RenhHisLvUtil.getLvTitle(getActivity(), getActivity().getResources().getStringArray(
				R.array.his_yundong)));
		// 9 selects sport records, the same type passed to getHealths below.
		adapter = new RenhHisListAdapter(getActivity(), 9);
		lv.setAdapter(adapter);
		// Both bounds come from DateUtil.getMiBefDay and are converted to strings before the
		// query.
		ArrayList<RenhBeanHealth> list = DbHealthDao.getInstance().getHealths(9, DateUtil.getMiBefDay(30) + "",
				DateUtil.getMiBefDay(0) + "");
		adapter.setList(HealthUtil.getHisSport(list));
	}

	/**
	 * Inflates a new chart view on each call. When getHisData returns null, the view keeps its
	 * layout defaults and the holder is left as it was.
	 */
	public View charView() {
		View view = View.inflate(getActivity(), R.layout.taltatra_view_chart, null);
		RenhChatBean bean = HealthUtil.getHisData(RenhEnum.HealthType.YUNDONG, RenhEnum.HisType.MONTH);
		if (bean != null) {
			if (holder == null) {
				holder = new RenhHistoryFragment01ViewHolder(this);
			}
			holder.histogramView = (CanvasHistogramWithMonth) v(view, R.id.CanvasVerticalRectView);
			holder.rectView = (CanvasRectViewWithMonth) v(view,R.id.CanvasRectView);
			
			holder.title = (TextView) v(view,R.id.renh_center_health_trend_title);
			holder.unit = (TextView) v(view,R.id.renh_center_health_trend_title_danwei);
			holder.xueyaIcon = (LinearLayout) v(view,R.id.renh_center_health_trend_xueya_icon);
			holder.xuetangDd = (LinearLayout) v(view,R.id.renh_center_health_xuetang_dd);
			holder.xuetangFw = (LinearLayout) v(view,R.id.renh_center_health_xuetang_fw);
			holder.radioGroup = (RadioGroup) v(view,R.id.rg_xuetang);

			holder.gyIcon = (TextView) v(view,R.id.gy_ys_icon);
			holder.gyTitle = (TextView) v(view,R.id.gy_ys_title);
			holder.dyIcon = (TextView) v(view,R.id.dy_ys_icon);
			holder.dyTitle = (TextView) v(view,R.id.dy_ys_title);
			// Snaps the maximum to one of three scales so each of the seven axis steps is a whole
			// number. A max of 9500 becomes 14000 (steps of 2000). A max of 18000 becomes 21000
			// (steps of 3000). Any max of 21000 or more, even above 35000, becomes 35000 (steps of
			// 5000).
			if (bean.max < 14000) {
				bean.max = 14000;
			} else if (bean.max < 21000) {
				bean.max = 21000;
			} else {
				bean.max = 35000;
			}

			// Labels run from the top: a blank label, then 6/7 down to 1/7 of the max, then "0".
			// With a max of 14000 they read 12000, 10000, 8000, 6000, 4000, 2000 and 0.
			holder.histogramView.setdata(new String[] { "", toIntString(bean.max / 7 * 6) + "", toIntString(bean.max / 7 * 5) + "",
					toIntString(bean.max / 7 * 4) + "", toIntString(bean.max / 7 * 3) + "", toIntString(bean.max / 7 * 2) + "", toIntString(bean.max / 7) + "",
					"0" }, bean.y1, bean.max, bean.min, 0);
			holder.unit.setText("单位：步");
			holder.title.setText("运动");
			holder.title.setTextColor(getActivity().getResources().getColor(R.color.yundong));
			holder.gyIcon.setBackgroundColor(getActivity().getResources().getColor(R.color.yundong));
			holder.gyTitle.setTextColor(getActivity().getResources().getColor(R.color.yundong));
			holder.gyTitle.setText("运动趋势");
			holder.dyIcon.setBackgroundColor(getActivity().getResources().getColor(R.color.tager));
			holder.dyTitle.setTextColor(getActivity().getResources().getColor(R.color.tager));
			holder.dyTitle.setText("推荐目标");

			// Sport uses the histogram only, so the range-bar view, blood sugar sections, radio
			// group and title are hidden.
			holder.xueyaIcon.setVisibility(View.VISIBLE);
			holder.xuetangDd.setVisibility(View.GONE);
			holder.xuetangFw.setVisibility(View.GONE);
			holder.radioGroup.setVisibility(View.GONE);
			holder.title.setVisibility(View.GONE);
			holder.rectView.setVisibility(View.GONE);
			holder.histogramView.setVisibility(View.VISIBLE);
		}
		return view;
	}

}
