/*
 * Holds the widgets of one trend item: four layout and value pairs, a title and a subtitle, three
 * period radio buttons with their group, and two chart views, one rect view and one histogram
 * view.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramView;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectView;

final class TrendViewHolder {
	LinearLayout firstLayout;// 最高
	TextView firstValue;// 最高值
	LinearLayout secondLayout;// 最低
	TextView secondValue;// 最低值
	LinearLayout thirdLayout;// 全天
	TextView thirdValue;// 全天值
	LinearLayout fourthLayout;// 最新血压布局
	TextView fourthValue;// 最新血压值
	TextView subtitleView;// 副标题
	TextView titleView;// 标题
	RadioButton weekButton;// 一周
	RadioButton monthButton;// 一月
	RadioButton yearButton;// 一年
	RadioGroup modeGroup;

	/**
	 * 矩形图
	 */
	CanvasRectView rectView;
	CanvasHistogramView histogramView;
}
