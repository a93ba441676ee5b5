/*
 * Shows a list of menu-style rows, each built from a map that holds two drawable resource ids
 * under "img1" and "img2" and a label under "text". Every call inflates a new row and decodes both
 * bitmaps again.
 */
package com.taltatra.rhhealth.adapter.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.rhhealth.R;

import java.util.List;
import java.util.Map;

public class MyListViewAdapter extends BaseAdapter {
	Context context;
	List<Map<String, Object>> items;

	public MyListViewAdapter(Context context, List<Map<String, Object>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(R.layout.myself_item, null);
		ImageView imageView_item_1 = (ImageView) convertView.findViewById(R.id.myself_item_img1);
		TextView textView_item = (TextView) convertView.findViewById(R.id.myself_item_text);
		ImageView imageView_item_2 = (ImageView) convertView.findViewById(R.id.myself_item_img2);

		// The value's toString must parse as an integer resource id, so a number or a numeric
		// string works and anything else throws NumberFormatException.
		Bitmap bitmap1 = BitmapFactory
				.decodeResource(context.getResources(), new Integer(items.get(position).get("img1").toString()).intValue());
		imageView_item_1.setImageBitmap(bitmap1);
		
		// The "text" value must be a CharSequence such as a String, or the cast throws.
		textView_item.setText((CharSequence) items.get(position).get("text"));
		
		Bitmap bitmap2 = BitmapFactory
				.decodeResource(context.getResources(), new Integer(items.get(position).get("img2").toString()).intValue());
		imageView_item_2.setImageBitmap(bitmap2);
		return convertView;
	}
}
