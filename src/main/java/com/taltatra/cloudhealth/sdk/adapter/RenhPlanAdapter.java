/*
 * Lists sport plan rows in four columns (week, sport name, minutes, times) and draws the row at
 * the chosen highlight position in a colored font. setTimes only records that position, so a new
 * highlight shows only after the list redraws, for instance after notifyDataSetChanged.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.SportPlan;
import com.taltatra.cloudhealth.sdk.utils.ViewHolderUtil;

public class RenhPlanAdapter extends RenhArrayListAdapter<SportPlan> {
	public RenhPlanAdapter(Context context) {
		super(context);
	}

	/**
	 * Defaults to 0, so the first row is highlighted until setTimes is called; a value outside the
	 * list, such as -1, highlights no row.
	 */
	private int highlightPosition;
	
	/**
	 * Wraps the text in an HTML font tag with a fixed color and parses the result, so any markup
	 * inside the text is parsed as well.
	 */
	private static Spanned highlight(String text){
		return Html.fromHtml("<font color='#5ad8a0'>"+text+"</font>");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.item_yundongjihua, null);
		}
		TextView tv_lie0 = ViewHolderUtil.get(convertView, R.id.tv_lie0);
		TextView tv_lie1 = ViewHolderUtil.get(convertView, R.id.tv_lie1);
		TextView tv_lie2 = ViewHolderUtil.get(convertView, R.id.tv_lie2);
		TextView tv_lie3 = ViewHolderUtil.get(convertView, R.id.tv_lie3);
		SportPlan bean = mList.get(position);
		if(highlightPosition == position){
			tv_lie0.setText(highlight(bean.week));
			tv_lie1.setText(highlight(bean.sportName));
			tv_lie2.setText(highlight(bean.sportMinutes));
			tv_lie3.setText(highlight(bean.sportTimes));
		}else{
			tv_lie0.setText(bean.week);
			tv_lie1.setText(bean.sportName);
			tv_lie2.setText(bean.sportMinutes);
			tv_lie3.setText(bean.sportTimes);
		}
		return convertView;
	}
	
	public void setTimes(int position){
		highlightPosition = position;
	}
}
