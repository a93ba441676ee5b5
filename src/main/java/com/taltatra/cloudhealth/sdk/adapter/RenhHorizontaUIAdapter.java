/*
 * Renders a row of five fixed summary cards, one per list position, each showing a value string
 * with a title before it and a unit after it. Every card is sized to 90 by 110 dp with a 5 dp left
 * gap, and the card at position 4 also gets a right gap. The value list is supplied through
 * setList.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.utils.GUtils;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.List;

public class RenhHorizontaUIAdapter extends RenhArrayListAdapter<String> {
	private Context context;
	public RenhHorizontaUIAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.taltatra_center_myhealth_picture_item_horizonta, null);
		}
		LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.taltatra_center_myhealth_horizonta_pictures);
		TextView tv = (TextView) convertView.findViewById(R.id.taltatra_center_myhealth_horizonta_data);
		TextView start_title = (TextView) convertView.findViewById(R.id.taltatra_center_myhealth_horizonta_title_start);
		TextView end_title = (TextView) convertView.findViewById(R.id.taltatra_center_myhealth_horizonta_title_end);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RenhUIUtils.dipToPx(mContext, 90),
				RenhUIUtils.DipToPx(mContext, 110));
		// Only position 4, the fifth card, also gets a 5 dp right margin, so the row ends with the
		// same gap it starts with.
		if (position != 4) {
			params.setMargins(RenhUIUtils.DipToPx(mContext, 5), 0, 0, 0);
		} else {
			params.setMargins(RenhUIUtils.DipToPx(mContext, 5), 0, RenhUIUtils.DipToPx(mContext, 5), 0);
		}
		layout.setLayoutParams(params);
		String data = getList().get(position);
		// An entry for which GUtils.isNone is true is shown as two dashes.
		data=GUtils.isNone(data)?"--":data;
		tv.setText(data);
		// Positions 0 to 4 map to exercise in steps, weight in kg, blood pressure in mmHg, blood
		// sugar in mmol/L and sleep in hours; any other position sets no titles.
		switch (position) {
		case 0:
			start_title.setText("运动");
			end_title.setText("步");
			break;
		case 1:
			start_title.setText("体重");
			end_title.setText("kg");
			break;
		case 2:
			start_title.setText("血压");
			end_title.setText("mmHg");
			break;
		case 3:
			start_title.setText("血糖");
			end_title.setText("mmol/L");
			break;
		case 4:
			start_title.setText("睡眠");
			end_title.setText("小时");
			break;
		}
		// A new listener is attached on every bind, and because it returns false, touches still
		// reach the card's normal handling.
		layout.setOnTouchListener(new HorizontalTouchListener(this));
		return convertView;
	}

	
	@Override
	public void setList(List<String> list) {
		super.setList(list);
	}
}
