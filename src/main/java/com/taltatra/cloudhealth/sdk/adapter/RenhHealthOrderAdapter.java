/*
 * Shows each health order as a single text row built from its name and id, reusing recycled row
 * views.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhHealthOrderBean;
import com.taltatra.cloudhealth.sdk.utils.ViewHolderUtil;

/**
 * 健康订单列表
 *
 */
public class RenhHealthOrderAdapter extends RenhArrayListAdapter<RenhHealthOrderBean> {

	public RenhHealthOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.taltatra_item_healthorder, null);
		}
		// The view with id cb_item is read as a plain TextView.
		TextView tvName = ViewHolderUtil.get(convertView, R.id.cb_item);
		RenhHealthOrderBean orderBean = mList.get(position);
		// The name is followed directly by the id with no separator between them.
		tvName.setText(orderBean.name + orderBean.id);
		return convertView;
	}

}
