/*
 * Builds one chart row for each health category, chosen by position: 0 exercise, 1 sleep, 2
 * weight, 3 blood pressure and 4 blood sugar. Each row loads a week of history from
 * HealthUtil.getHisData. getView inflates a fresh row and points the shared holder at its views.
 * It then rounds the series maximum up to a fixed chart ceiling and calls bindTab. bindTab sets
 * the titles, units, colors and chart data, then calls applyTabVisibility to show the widgets that
 * tab uses. The blood-sugar row picks its meal series from sugarPeriod, and every call attaches
 * new meal-button listeners that hold this adapter.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhChatBean;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum;
import com.taltatra.cloudhealth.sdk.config.RenhHealthConfig;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramView;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectView;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;

import java.util.List;

/**
 * 健康状况适配器
 */
public class RenhHealthTrendAdapter extends RenhArrayListAdapter<String> {
	/**
	 * The same context given to the superclass, used in bindTab to look up dimensions and colors.
	 */
	private Context context;
	public RenhHealthTrendAdapter(Context context) {
		super(context);
		this.context = context;
	}
	public RenhHealthTrendAdapter(Context context, List<String> list) {
		super(context, list);
		this.context = context;
	}
	
	public RenhHealthTrendAdapter(Context context, String[] list) {
		super(context, list);
		this.context = context;
	}

	@Override
    public void setList(List<String> list) {
		super.setList(list);
    }

	@Override
    public List<String> getList() {
	    return super.getList();
    }

	/**
	 * Selects the meal series for the blood-sugar row: 1 breakfast, 2 lunch, 3 dinner. Any other
	 * value leaves that row's data null, so nothing is bound.
	 */
	int sugarPeriod = 1;

	/**
	 * 修改界面显示
	 */
	private static void applyTabVisibility(int tabIdx, TrendViewHolder h) {
    	// Tabs 0 and 1 show the histogram and hide the rect chart; tabs 2 and 3 do the reverse.
    	// Tabs 0 to 3 also hide the meal selector and the third and fourth layouts. Tab 4 shows
    	// all of these except the histogram and does not touch firstLayout. Any other index
    	// changes nothing.
    	if (tabIdx == 0) {
			h.rectView.setVisibility(View.GONE);
			h.firstLayout.setVisibility(View.VISIBLE);
			h.modeGroup.setVisibility(View.GONE);
			h.thirdLayout.setVisibility(View.GONE);
			h.fourthLayout.setVisibility(View.GONE);
			h.histogramView.setVisibility(View.VISIBLE);
		} else if (tabIdx == 1) {
			h.rectView.setVisibility(View.GONE);
			h.firstLayout.setVisibility(View.VISIBLE);
			h.modeGroup.setVisibility(View.GONE);
			h.thirdLayout.setVisibility(View.GONE);
			h.fourthLayout.setVisibility(View.GONE);
			h.histogramView.setVisibility(View.VISIBLE);
		} else if (tabIdx == 2) {
			h.histogramView.setVisibility(View.GONE);
			h.firstLayout.setVisibility(View.VISIBLE);
			h.modeGroup.setVisibility(View.GONE);
			h.thirdLayout.setVisibility(View.GONE);
			h.fourthLayout.setVisibility(View.GONE);
			h.rectView.setVisibility(View.VISIBLE);
		} else if (tabIdx == 3) {			
			h.histogramView.setVisibility(View.GONE);
			h.modeGroup.setVisibility(View.GONE);
			h.thirdLayout.setVisibility(View.GONE);
			h.fourthLayout.setVisibility(View.GONE);
			h.firstLayout.setVisibility(View.VISIBLE);
			h.rectView.setVisibility(View.VISIBLE);
		} else if (tabIdx == 4) {
			h.histogramView.setVisibility(View.GONE);
			h.modeGroup.setVisibility(View.VISIBLE);
			h.rectView.setVisibility(View.VISIBLE);
			h.thirdLayout.setVisibility(View.VISIBLE);
			h.fourthLayout.setVisibility(View.VISIBLE);
		}
	}

    /**
     * Cuts the float's decimal string at its point, which truncates toward zero. For example, 100f
     * / 7f * 6f = 85.71428 gives "85".
     */
    private static String toIntString(float fValue) {
    	String s = String.valueOf(fValue);
    	return s.substring(0, s.indexOf("."));
    }

	/**
	 * Returns eight labels from top to bottom: a blank top slot, then max times 6/7 down to 1/7,
	 * then "0", which splits the axis into seven equal steps. With max 14000 the middle labels are
	 * 12000, 10000, 8000, 6000, 4000 and 2000.
	 */
	private static String[] buildAxisLabels(RenhChatBean chatData) {
		return new String[] { "", "" + toIntString(chatData.max / 7f * 6f),
				"" + toIntString(chatData.max / 7f * 5f), "" + toIntString(chatData.max / 7f * 4f),
				"" + toIntString(chatData.max / 7f * 3f), "" + toIntString(chatData.max / 7f * 2f),
				"" + toIntString(chatData.max / 7f), "0" };
	}

	/**
	 * 绑定界面显示内容
	 * @param tabIdx 显示标记
	 * @param chatData 显示数据
	 * @param holder 显示视图
	 */
	private void bindTab(int tabIdx, RenhChatBean chatData, TrendViewHolder holder) {
		if (tabIdx == 0) {
			// Exercise uses the histogram with 0 as the last argument, where sleep passes 1. The
			// exercise color goes on the title, the header background and the first legend pair,
			// and the target color goes on the second pair.
			holder.histogramView.setdata(buildAxisLabels(chatData), chatData.x, chatData.y1, chatData.max, chatData.min, 0);
			holder.subtitleView.setText("单位：步");
			holder.titleView.setText("运动");
			holder.titleView.setTextSize(context.getResources().getDimension(R.dimen.health_trend_txt_title));
			holder.titleView.setTextColor(context.getResources().getColor(R.color.yundong));
			holder.secondLayout.setBackgroundColor(context.getResources().getColor(R.color.yundong30));
			holder.firstValue.setBackgroundColor(context.getResources().getColor(R.color.yundong));
			holder.secondValue.setTextColor(context.getResources().getColor(R.color.yundong));
			holder.secondValue.setText("运动趋势");
			holder.thirdValue.setBackgroundColor(context.getResources().getColor(R.color.tager));
			holder.fourthValue.setTextColor(context.getResources().getColor(R.color.tager));
			holder.fourthValue.setText("推荐目标");
			applyTabVisibility(0, holder);
		} else if (tabIdx == 1) {
			// Sleep follows the same steps as exercise, with hour units and the sleep colors.
			holder.histogramView.setdata(buildAxisLabels(chatData), chatData.x, chatData.y1, chatData.max, chatData.min, 1);
			holder.subtitleView.setText("单位：小时");
			holder.titleView.setText("睡眠");	
			holder.titleView.setTextSize(context.getResources().getDimension(R.dimen.health_trend_txt_title));
			holder.titleView.setTextColor(context.getResources().getColor(R.color.shuimian));
			holder.secondLayout.setBackgroundColor(context.getResources().getColor(R.color.shuimian30));
			holder.firstValue.setBackgroundColor(context.getResources().getColor(R.color.shuimian));
			holder.secondValue.setText("睡眠趋势");
			holder.secondValue.setTextColor(context.getResources().getColor(R.color.shuimian));
			holder.thirdValue.setBackgroundColor(context.getResources().getColor(R.color.tager));
			holder.fourthValue.setTextColor(context.getResources().getColor(R.color.tager));
			holder.fourthValue.setText("睡眠目标");
			applyTabVisibility(1, holder);
		} else if (tabIdx == 2) {
			// Weight uses the rect chart with step 30 and upper and lower bounds from
			// RenhHealthConfig. The first legend pair gets the trans color resource and the second
			// pair the weight color.
			holder.rectView.SetInfo(chatData.y1, chatData.y2, chatData.x, chatData.max, 30, RenhHealthConfig.getTizhongDa(),
					 RenhHealthConfig.getTizhongXiao(), 0, false, 2);
			holder.subtitleView.setText("单位：kg");
			holder.titleView.setText("体重");
			holder.titleView.setTextSize(context.getResources().getDimension(R.dimen.health_trend_txt_title));
			holder.titleView.setTextColor(context.getResources().getColor(R.color.tizhong));
			holder.secondLayout.setBackgroundColor(context.getResources().getColor(R.color.tizhong30));
			holder.firstValue.setBackgroundColor(context.getResources().getColor(R.color.trans));
			holder.secondValue.setText("睡眠趋势");
			holder.secondValue.setTextSize(context.getResources().getDimension(R.dimen.health_trend_txt_title));
			holder.secondValue.setTextColor(context.getResources().getColor(R.color.trans));
			holder.thirdValue.setBackgroundColor(context.getResources().getColor(R.color.tizhong));
			holder.fourthValue.setTextColor(context.getResources().getColor(R.color.tizhong));
			holder.fourthValue.setText("体重正常范围");
			applyTabVisibility(2, holder);
		} else if (tabIdx == 3) {			
			holder.subtitleView.setText("单位：mmHg");
			holder.titleView.setText("血压");
			holder.titleView.setTextSize(context.getResources().getDimension(R.dimen.health_trend_txt_title));
			// Blood pressure passes all three XUEYA constants and true to the rect chart. Its two
			// legend pairs are colored xueya and xueya_90.
			holder.rectView.SetInfo(chatData.y1, chatData.y2, chatData.x, chatData.max, 30, RenhHealthConfig.XUEYA_A, RenhHealthConfig.XUEYA_B,
					RenhHealthConfig.XUEYA_C, true, 3);
			holder.titleView.setTextColor(context.getResources().getColor(R.color.xueya));
			holder.secondLayout.setBackgroundColor(context.getResources().getColor(R.color.xueya30));
			holder.firstValue.setBackgroundColor(context.getResources().getColor(R.color.xueya));
			holder.secondValue.setText("高压正常范围");
			holder.secondValue.setTextColor(context.getResources().getColor(R.color.xueya));
			holder.thirdValue.setBackgroundColor(context.getResources().getColor(R.color.xueya_90));
			holder.fourthValue.setTextColor(context.getResources().getColor(R.color.xueya_90));
			holder.fourthValue.setText("低压正常范围");
			applyTabVisibility(3, holder);
		} else if (tabIdx == 4) {			
			// Blood sugar passes 1 where the other rect charts pass 30, with XUETANG_MAX and
			// XUETANG_MIN as its bounds. The legend text views are not set here, so they keep the
			// text and colors from the inflated layout.
			holder.rectView.SetInfo(chatData.y1, chatData.y2, chatData.x, chatData.max, 1, RenhHealthConfig.XUETANG_MAX,
					RenhHealthConfig.XUETANG_MIN, 0, true, 4);
			holder.subtitleView.setText("单位：mmol/L");
			holder.titleView.setText("血糖");
			holder.titleView.setTextSize(context.getResources().getDimension(R.dimen.health_trend_txt_title));
			holder.titleView.setTextColor(context.getResources().getColor(R.color.xuetang));
			holder.secondLayout.setBackgroundColor(context.getResources().getColor(R.color.xuetang30));

			applyTabVisibility(4, holder);
		}
	}

	/**
	 * 滚动数据布局
	 */
	TrendViewHolder holder = null;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never used. Views that bindTab or
		// applyTabVisibility leave alone therefore start from the layout defaults, not from
		// another row's state.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.taltatra_center_health_trend_listview_item, null);
		// A single holder is kept in a field and created once. Each call overwrites all its view
		// references, so afterwards it points only at the row just inflated.
		if (holder == null) {
			holder = new TrendViewHolder();
		}
		holder.histogramView = (CanvasHistogramView) convertView.findViewById(R.id.CanvasVerticalRectView);
		holder.rectView = (CanvasRectView) convertView.findViewById(R.id.CanvasRectView);
		holder.titleView = (TextView) convertView.findViewById(R.id.renh_center_health_trend_title);
		holder.subtitleView = (TextView) convertView.findViewById(R.id.renh_center_health_trend_title_danwei);
		holder.firstLayout = (LinearLayout) convertView.findViewById(R.id.renh_center_health_trend_xueya_icon);
		holder.secondLayout = (LinearLayout) convertView.findViewById(R.id.renh_center_health_title_bg);
		holder.thirdLayout = (LinearLayout) convertView.findViewById(R.id.renh_center_health_xuetang_fw);
		holder.fourthLayout = (LinearLayout) convertView.findViewById(R.id.renh_center_health_xuetang_dd);
		holder.modeGroup = (RadioGroup) convertView.findViewById(R.id.rg_xuetang);
		holder.weekButton = (RadioButton) convertView.findViewById(R.id.rb_zaocan);
		holder.monthButton = (RadioButton) convertView.findViewById(R.id.rb_wucan);
		holder.yearButton = (RadioButton) convertView.findViewById(R.id.rb_wancan);
		holder.firstValue = (TextView) convertView.findViewById(R.id.gy_ys_icon);
		holder.secondValue = (TextView) convertView.findViewById(R.id.gy_ys_title);
		holder.thirdValue = (TextView) convertView.findViewById(R.id.dy_ys_icon);
		holder.fourthValue = (TextView) convertView.findViewById(R.id.dy_ys_title);

		// Positions above 4 return a freshly inflated row with no data bound.
		switch (position) {
		case 0:
            // 运动
			RenhChatBean dataz = HealthUtil.getHisData(RenhEnum.HealthType.YUNDONG, RenhEnum.HisType.WEEK);
			// A null history skips bindTab, so the row shows only the layout defaults.
			if (dataz != null) {
				// Snaps max to a chart ceiling: 14000 or below becomes 14000, up to 21000 becomes
				// 21000, and anything above becomes 35000. For example, a peak of 15200 steps
				// becomes 21000, and the axis labels go down in steps of 3000.
				if (dataz.max <= 14000) {
					dataz.max = 14000;
				} else if (dataz.max <= 21000) {
					dataz.max = 21000;
				} else {
					dataz.max = 35000;
				}
				bindTab(0, dataz, holder);
			}
			break;
		case 1:
            // 睡眠
			RenhChatBean sleepData = HealthUtil.getHisData(RenhEnum.HealthType.SHUIMIAN, RenhEnum.HisType.WEEK);
			if (sleepData != null) {
				// The sleep ceiling is 14 or 28 hours. For example, a peak of 9.5 becomes 14,
				// giving axis labels 12, 10, 8, 6, 4 and 2.
				if (sleepData.max <= 14) {
					sleepData.max = 14;
				} else {
					sleepData.max = 28;
				}
				bindTab(1, sleepData, holder);
			}
			break;
		case 2:
            // 体重
			RenhChatBean tizhongData = HealthUtil.getHisData(RenhEnum.HealthType.TIZHONG, RenhEnum.HisType.WEEK);
			if (tizhongData != null) {
				// The weight ceiling is 100 or 200. It is passed to the rect chart as max, since
				// buildAxisLabels serves only the histogram tabs.
				if (tizhongData.max <= 100) {
					tizhongData.max = 100;
				} else {
					tizhongData.max = 200;
				}
				bindTab(2, tizhongData, holder);
			}
			break;
		case 3:
            // 血压
			RenhChatBean xueya = HealthUtil.getHisData(RenhEnum.HealthType.XUEYA, RenhEnum.HisType.WEEK);
			if (xueya != null) {
				// The blood-pressure ceiling is 160 or 300. For example, a peak of 175 mmHg
				// becomes 300.
				if (xueya.max <= 160) {
					xueya.max = 160;
				} else {
					xueya.max = 300;
				}
				bindTab(3, xueya, holder);
			}
			break;
		case 4:
            // 血糖
			RenhChatBean xuetangData = null;
			// Loads the series for the selected meal and checks the matching radio button, so the
			// selector agrees with the data shown.
			if (sugarPeriod == 1) {
                // 早餐
				xuetangData = HealthUtil.getHisData(RenhEnum.HealthType.XUETANG_ZAO, RenhEnum.HisType.WEEK);
				holder.weekButton.setChecked(true);
			} else if (sugarPeriod == 2) {
                // 午餐
				xuetangData = HealthUtil.getHisData(RenhEnum.HealthType.XUETANG_ZHONG, RenhEnum.HisType.WEEK);
				holder.monthButton.setChecked(true);
			} else if (sugarPeriod == 3) {
                // 晚餐
				xuetangData = HealthUtil.getHisData(RenhEnum.HealthType.XUETANG_WAN, RenhEnum.HisType.WEEK);
				holder.yearButton.setChecked(true);
			}
			if (xuetangData != null) {
				// The blood-sugar ceiling is 16 or 34 mmol/L. For example, 12.3 becomes 16.
				if (xuetangData.max <= 16) {
					xuetangData.max = 16;
				} else {
					xuetangData.max = 34;
				}
				bindTab(4, xuetangData, holder);
			}
			break;
		default:
			break;
		}
		// New listener objects are built on every call, each holding a reference to this adapter,
		// and are attached to the current row's meal buttons.
		holder.weekButton.setOnClickListener(new TrendModeOneClickListener(this));
		holder.monthButton.setOnClickListener(new TrendModeTwoClickListener(this));
		holder.yearButton.setOnClickListener(new TrendModeThreeClickListener(this));
		return convertView;
	}
}
