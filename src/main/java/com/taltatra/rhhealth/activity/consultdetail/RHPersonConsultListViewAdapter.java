/*
 * Binds a list of maps to the followed-patient list, one row per map. Row 0 uses an "add new"
 * layout and every other row uses the normal item layout. Two view types keep them apart so
 * recycled views keep their layout. Each row shows the map's "name" and shows or hides a check
 * mark from its "isSelected" flag. A ViewHolder cached in the view's tag avoids repeated view
 * lookups.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.rhhealth.R;

import java.util.List;
import java.util.Map;

/**
 * 病例好友的适配器
 */
public class RHPersonConsultListViewAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The caller's list itself, not a copy, so changes to it show once the adapter is notified.
	 */
	private List<Map<String, Object>> items;
	
	public RHPersonConsultListViewAdapter(Context context, List<Map<String, Object>> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Returns null for every position, and getItemId returns 0, so callers read row data from the
	 * list they passed in.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Position 0 gets type 0 and all others type 1, matching the 2 from getViewTypeCount.
	 */
	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RHPersonConsultListViewAdapter.ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new RHPersonConsultListViewAdapter.ViewHolder(this);
			// Position 0 inflates the "add new" layout and other positions the normal item. The
			// choice is made only on inflation; getItemViewType hands each row back a convertView
			// of its own layout.
			if(position != 0) {
				convertView = inflater.inflate(R.layout.layout_patientfriend_patientfriendview_item, null);
			} else {
				convertView = inflater.inflate(R.layout.layout_patientfriend_patientfriendview_addnew_item, null);
			}
			
			// Both layouts must contain the check mark and name views, because the same ids are
			// looked up for either.
			viewHolder.check_mark = (ImageView)convertView.findViewById(R.id.imgview_common_checkmark);
			viewHolder.name = (TextView)convertView.findViewById(R.id.tv_patientfriend_patientfriendview_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (RHPersonConsultListViewAdapter.ViewHolder) convertView.getTag();
		}
		
		// Every map needs a String under "name" and a non-null Boolean under "isSelected"; the
		// Boolean cast unboxes, so a missing flag throws NullPointerException.
		Map<String,Object> item = items.get(position);
		viewHolder.name.setText((String)item.get("name"));
		
		if((Boolean)(items.get(position).get("isSelected"))) {
			viewHolder.check_mark.setVisibility(View.VISIBLE);
		} else {
			viewHolder.check_mark.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}
	

	/**
	 * 联系人列表单元格
	 * 
	 */
	public final static class ViewHolder {
		public TextView name;
		public ImageView head_pic;
		public ImageView check_mark;
		final RHPersonConsultListViewAdapter adapter;

		public ViewHolder(RHPersonConsultListViewAdapter adapter) {
			this.adapter = adapter;
		}
	}
}
