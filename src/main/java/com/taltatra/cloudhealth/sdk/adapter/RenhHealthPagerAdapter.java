/*
 * Adapter over a list of strings whose rows come from the health list item layout. Each row view
 * gets an ImageViewHolder, created once and stored as the view's tag. The list setter and getter
 * only pass through to the base class, which calls notifyDataSetChanged on every set.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltatra.cloudhealth.sdk.R;

import java.util.List;

/**
 * 健康详细信息适配器
 */
public class RenhHealthPagerAdapter extends RenhArrayListAdapter<String> {
	public RenhHealthPagerAdapter(Context context) {
		super(context);
	}
	
	public RenhHealthPagerAdapter(Context context, List<String> list) {
		super(context, list);
	}
	
	public RenhHealthPagerAdapter(Context context, String[] list) {
		super(context, list);
	}

	@Override
    public void setList(List<String> list) {
		super.setList(list);
    }

	@Override
    public List<String> getList() {
	    return super.getList();
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		// The holder is created and tagged only on first inflation, and a recycled view is
		// returned as it is. No string from the list is bound to the row.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.taltatra_center_health_listview_item, null);
			holder = new ImageViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.taltatra_center_myhealth_listitem_pictures);
			convertView.setTag(holder);
		} else {
			convertView.getTag();
		}
		return convertView;
	}

}
