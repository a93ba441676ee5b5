/*
 * Shows each B2C item as a row holding a single image that is fetched through RenhCacheMannager.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.B2cItem;
import com.taltatra.cloudhealth.sdk.cache.RenhCacheMannager;

import java.util.List;

public class RenhB2cAdapter extends RenhArrayListAdapter<B2cItem> {

	public RenhB2cAdapter(Context context, List<B2cItem> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled view is given; otherwise the old row is reused and its
		// image is reloaded for the new position.
		if(convertView==null){
			convertView=LayoutInflater.from(mContext).inflate(R.layout.taltatra_item_b2c,null);
		}
		ImageView img=(ImageView)convertView.findViewById(R.id.img);
		String url=mList.get(position).getImgUrl();
		// Gives the item's image URL and this row's ImageView to the shared cache manager
		// instance.
		RenhCacheMannager.getInstance().loadImage(url,img);
		return convertView;
	}

}
