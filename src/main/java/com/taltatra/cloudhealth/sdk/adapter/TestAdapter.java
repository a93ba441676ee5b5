package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

/**
 * The constructors forward an empty, list or array source to the base adapter.
 */
public class TestAdapter extends RenhArrayListAdapter<String> {
	public TestAdapter(Context context) {
		super(context);
	}

	public TestAdapter(Context context,List<String> list) {
		super(context,list);
	}
	
	public TestAdapter(Context context,String[] strs) {
		super(context, strs);
	}
	
	private ListView listView;
	
	public ListView getListView() {
		return listView;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	/**
	 * Returns the given convertView, or a new empty view when none is given, without binding the item to it.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		mList.get(position);
		if(convertView == null){
			convertView = new View(parent.getContext());
			convertView.setTag(null);
		}else{
			convertView.getTag();
		}
		return convertView;
	}
}
