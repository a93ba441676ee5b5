package com.taltatra.rhhealth.activity.consultdetail;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 联系人列表单元格
 * 
 */
public final class RHPersonConsultListViewAdapter$ViewHolder {
	/**
	 * Holds a row's child views, stored as the row's tag so recycled rows skip findViewById.
	 */
	public TextView name;
	public ImageView head_pic;
	public ImageView check_mark;
	final RHPersonConsultListViewAdapter adapter;

	public RHPersonConsultListViewAdapter$ViewHolder(RHPersonConsultListViewAdapter paramAdapter) {
		adapter = paramAdapter;
	}
}
