package com.taltatra.rhhealth.adapter.snsadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.taltatra.rhhealth.model.sns.SNSImageModel;
import com.taltatra.rhhealth.util.AsyncImageLoader;

import java.util.List;

/**
 * The images of a post, one preview per row at the list's width; a tap opens the original.
 */
public class SNSThemeImageListViewAdapter extends BaseAdapter {
	Context context;
	List<SNSImageModel> images;

	public SNSThemeImageListViewAdapter(Context context, List<SNSImageModel> images) {
		super();
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		// A post without images sends no list.
		return images != null ? images.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setAdjustViewBounds(true);
			int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
			imageView.setPadding(0, padding, 0, padding);
		} else {
			imageView = (ImageView) convertView;
		}
		SNSImageModel image = images.get(position);
		// With a known size the row keeps the image's proportions before it arrives, e.g. 600x400
		// on a 1080 px wide list gives a 720 px tall row.
		int width = parent.getWidth() > 0 ? parent.getWidth()
				: context.getResources().getDisplayMetrics().widthPixels;
		int height = AbsListView.LayoutParams.WRAP_CONTENT;
		if (image.getWidth() > 0 && image.getHeight() > 0)
			height = width * image.getHeight() / image.getWidth();
		imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
		AsyncImageLoader.loadDrawable(imageView, image.getPreUrl());
		imageView.setOnClickListener(new ThemeImageClickListener(this, image));
		return imageView;
	}
}
