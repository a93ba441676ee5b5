/*
 * Binds GkItem entries to rows that show an icon and a name from resource ids, with a background
 * that follows the selected flag.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.GkItem;

import java.util.List;

public class RhGkAdapter extends RenhArrayListAdapter<GkItem>{
	public RhGkAdapter(Context context, List<GkItem> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.guankong_item, null);
		}
		
		GkItem gk = mList.get(position);
		
		ImageView iv = (ImageView) convertView.findViewById(R.id.iv_gk);
		iv.setImageResource(gk.getIconId());
		
		TextView name = (TextView) convertView.findViewById(R.id.tv_gk);
		// getNameId is passed to setText(int), so it must be a string resource id rather than
		// text.
		name.setText(gk.getNameId());
		
		//Gray background for the selected item, white otherwise
		if(gk.isSelected()){
			convertView.setBackgroundResource(R.drawable.bg_gk_gray);
		}else{
			convertView.setBackgroundResource(R.drawable.bg_gk_white);
		}
		return convertView;
	}
}
