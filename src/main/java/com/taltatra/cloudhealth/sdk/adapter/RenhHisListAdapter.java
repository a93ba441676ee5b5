/*
 * Binds one stored health record to each row of a history list, showing its date parts and the
 * measured values for the record type given at construction. The type code picks which bean fields
 * fill the three or four text columns and which unit suffix each gets. Rows reuse recycled views,
 * and the text views are fetched through ViewHolderUtil.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.ViewHolderUtil;

public class RenhHisListAdapter extends RenhArrayListAdapter<RenhBeanHealth> {
	/**
	 * Record type code fixed per adapter; getView handles 3, 4, 6, 9 and 10.
	 */
	private int healthType;
	public RenhHisListAdapter(Context context,int healthType) {
		super(context);
		this.healthType = healthType;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflate only when no recycled row is offered; otherwise the old row is rebound in place.
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.taltatra_item_healthhis, null);
		}
		TextView tv_his0 = ViewHolderUtil.get(convertView, R.id.tv_his0);
		TextView tv_his1 = ViewHolderUtil.get(convertView, R.id.tv_his1);
		TextView tv_his2 = ViewHolderUtil.get(convertView, R.id.tv_his2);
		TextView tv_his3 = ViewHolderUtil.get(convertView, R.id.tv_his3);
		// Hidden first on every bind because a recycled row may still show it; only types 4, 9 and
		// 10 make it visible again.
		tv_his3.setVisibility(View.GONE);
		RenhBeanHealth bean = mList.get(position);
		// recordTime must parse as a long, or Long.parseLong throws NumberFormatException; the
		// DateUtil result is read at indexes 0 and 1 below, so it holds at least two strings.
		String[] dateStr = DateUtil.mi2dateNoYear(Long.parseLong(bean.recordTime));
		switch (healthType) {
		case 3://体重的历史列表
			tv_his0.setText(dateStr[0]);
			tv_his1.setText(HealthUtil.getFinalHisItem(bean.tizhong, "kg"));
			tv_his2.setText(dateStr[1]);
			break;
		case 4://血压的历史列表
			tv_his0.setText(dateStr[0]);
			tv_his1.setText(HealthUtil.getFinalHisItem(bean.gaoya, ""));
			tv_his2.setText(HealthUtil.getFinalHisItem(bean.diya, ""));
			tv_his3.setVisibility(View.VISIBLE);
			tv_his3.setText(dateStr[1]);
			break;
		case 6://血糖的历史列表
			tv_his0.setText(dateStr[0]);
			tv_his1.setText(HealthUtil.getFinalHisItem(bean.xuetang_qian, ""));
			tv_his2.setText(HealthUtil.getFinalHisItem(bean.xuetang, ""));
			break;
		case 9://运动的历史列表
			tv_his0.setText(dateStr[0]);
			tv_his1.setText(HealthUtil.getFinalHisItem(bean.walkStep, ""));
			tv_his2.setText(HealthUtil.getFinalHisItem(bean.mileage, "km"));
			tv_his3.setVisibility(View.VISIBLE);
			// calorie is parsed as a float and divided by 1000 before the Kcal suffix is added, so
			// "2500" becomes 2.5 and the text "2.5" is passed on; a null or non-numeric value
			// throws from Float.parseFloat.
			tv_his3.setText(HealthUtil.getFinalHisItem(Float.parseFloat(bean.calorie)/1000+"", "Kcal"));
			break;
		case 10://睡眠的历史列表
			tv_his0.setText(dateStr[0]);
			tv_his1.setText(HealthUtil.getFinalHisItem(bean.deepSleep, "h"));
			tv_his2.setText(HealthUtil.getFinalHisItem(bean.lightSleep, "h"));
			tv_his3.setVisibility(View.VISIBLE);
			// The total is deep plus light sleep, for example 2.5 + 4.25 = 6.75 h. A missing part
			// counts as 0.
			float totalSleep = HealthUtil.getFinalFloat(bean.deepSleep, 0)+HealthUtil.getFinalFloat(bean.lightSleep, 0);
			tv_his3.setText(HealthUtil.getFinalHisItem(HealthUtil.getFinal2Num(totalSleep), "h"));
			break;
		}
		return convertView;
	}
}
