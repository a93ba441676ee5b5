/*
 * Shows blood sugar history with a meal selector. setupViews registers SugarRadioCheckListener on
 * the fragment's RadioGroup and adds two list headers: the chart from getcharUI and a title row
 * from his_zaocan. It then loads 30 days of records with getXuetang(1, ...) into healths, which
 * refreshList converts through HealthUtil.getXueTang for the adapter. The chart header has its own
 * three radio buttons, whose click listeners redraw the chart through UpdateHealthData and reload
 * the list. titles, titleView and healths are package-visible, and the listeners write them
 * directly.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramWithMonth;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhHisLvUtil;

import java.util.ArrayList;

/**
 * 历史  血糖测量
 *
 */
public class RenhHistoryFragment04 extends RenhBaseFragment {


	private ListView listView;
	/**
	 * Column titles currently shown; the listeners replace them with the array for whichever meal
	 * is chosen.
	 */
	String[] titles;
	/**
	 * The title row added as the second list header; the listeners relabel it in place with
	 * RenhHisLvUtil.setLvTitle instead of adding another header.
	 */
	ViewGroup titleView;
	private RenhHisListAdapter adapter;
	private RadioGroup radioGroup;
	/**
	 * Raw records for the selected meal; the adapter only changes once refreshList is called after
	 * this field is replaced.
	 */
	ArrayList<RenhBeanHealth> healths;

	public static final int TYPE_ZAOCAN = 61;//早餐
	public static final int TYPE_WUCAN = 62;//午餐
	public static final int TYPE_WANCAN = 63;//晚餐
	/**
	 * Redraws the passed rect chart with month data for the given type; with no data it returns
	 * and the chart keeps its previous drawing. max is snapped to 16 when below 16 and to 34
	 * otherwise, so 9 gives 16 and 20 gives 34. It is passed along with 1, the XUETANG_MAX and
	 * XUETANG_MIN bounds, 0, true and 4.
	 */
	public void UpdateHealthData(RenhEnum.HealthType type, CanvasRectViewWithMonth month) {
		RenhChatBean bean = HealthUtil.getHisData(type, RenhEnum.HisType.MONTH);
		if (bean == null)
			return;
		if (bean.max < 16)
			bean.max = 16;
		else
			bean.max = 34;
		month.SetInfo(bean.y1,
				bean.y2,
				bean.max,
				1,
				RenhHealthConfig.XUETANG_MAX,
				RenhHealthConfig.XUETANG_MIN,
				0, true,
				4);

	}


	public static  RenhHistoryFragment04 newInstance() {
		return new RenhHistoryFragment04();
	}


	
	@Override
	public int setContentView() {
		return R.layout.taltatra_fragment_his_sugar;
	}

	@Override
	public void setupViews(View view) {
		listView = v(R.id.lv_his);
		radioGroup = v(R.id.rg_xuetang);
		// Checked ids other than the three meal buttons make this listener do nothing.
		radioGroup.setOnCheckedChangeListener(new SugarRadioCheckListener(this));
		listView.addHeaderView(charView());
		titles = getActivity().getResources().getStringArray(R.array.his_zaocan);
		titleView =  RenhHisLvUtil.getLvTitle(getActivity(),titles);
		listView.addHeaderView(titleView);
		adapter = new RenhHisListAdapter(getActivity(), 6);
		listView.setAdapter(adapter);
		healths = DbHealthDao.getInstance().getXuetang(1, "" + DateUtil.getMiBefDay(30), "" + DateUtil.getMiBefDay(0));
		refreshList();
	}


	/**
	 * Converts healths through HealthUtil.getXueTang and replaces the adapter list; it runs at
	 * setup and after each meal change.
	 */
	final  void refreshList() {
		adapter.setList(HealthUtil.getXueTang(healths));
	}


	public View charView() {
		return getcharUI();
	}

	public View getcharUI() {
		View view = View.inflate(getActivity(), R.layout.taltatra_view_chart, null);
		CanvasHistogramWithMonth basechart = v(view,R.id.CanvasVerticalRectView);
		CanvasRectViewWithMonth canvasRectViewWithMonth = v(view,R.id.CanvasRectView);
		TextView titleTV = v(view,R.id.renh_center_health_trend_title);
		TextView danweiTV = v(view,R.id.renh_center_health_trend_title_danwei);
		LinearLayout fwLayout = v(view,R.id.renh_center_health_xuetang_fw);
		LinearLayout zcLayout = v(view,R.id.renh_center_health_xuetang_dd);
		RadioGroup mealGroup = v(view,R.id.rg_xuetang);
		RadioButton zaocan = v(view,R.id.rb_zaocan);
		RadioButton wucan = v(view,R.id.rb_wucan);
		RadioButton wancan = v(view,R.id.rb_wancan);
		// Both of fwLayout and zcLayout are made visible for this screen.
		fwLayout.setVisibility(View.VISIBLE);
		zcLayout.setVisibility(View.VISIBLE);
		// The chart starts on XUETANG_ZAO data, matching the his_zaocan titles and the
		// getXuetang(1, ...) list loaded in setupViews.
		UpdateHealthData(RenhEnum.HealthType.XUETANG_ZAO, canvasRectViewWithMonth);
		// Each button's listener receives this same rect view, so every meal redraws one shared
		// chart.
		zaocan.setOnClickListener(new ZaocanClickListener(this,canvasRectViewWithMonth));
		wucan.setOnClickListener(new WucanClickListener(this,canvasRectViewWithMonth));
		wancan.setOnClickListener(new HistoryWanClickListener(this,canvasRectViewWithMonth));
		danweiTV.setText("单位：mmol/L");
		titleTV.setText("血糖");
		// Only the rect chart and the meal group stay visible; the histogram and the title text
		// are hidden.
		titleTV.setVisibility(View.GONE);
		canvasRectViewWithMonth.setVisibility(View.VISIBLE);
		basechart.setVisibility(View.GONE);
		mealGroup.setVisibility(View.VISIBLE);

		return view;
	}


}
