/*
 * Binds ZqItem entries to rows that show the item's cycle text and a check-box image that follows
 * its selected flag.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.ZqItem;

import java.util.List;

public class RhZqAdapter extends RenhArrayListAdapter<ZqItem>{
	public RhZqAdapter(Context context,List<ZqItem> list) {
		super(context,list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.zq_item, null);
		}
		
		ZqItem zq = mList.get(position);
		
		TextView tv = (TextView) convertView.findViewById(R.id.check_box_zq);
		
		tv.setText(zq.getCycle());
		
		ImageView iv = (ImageView) convertView.findViewById(R.id.iv_zq);
		// The image is set on every bind, check_box2 when selected and check_box1 otherwise, so a
		// recycled row never keeps a stale check state.
		iv.setImageResource(zq.isSelected()?R.drawable.check_box2:R.drawable.check_box1);
		
		return convertView;
	}
}
