/*
 * Shows attachment thumbnails in a grid, reusing cells through a GridItemHolder kept as each
 * view's tag. Each cell loads its attachment's small URL asynchronously and, when clicked, opens
 * the full image through ImageViewClickListener.
 */
package com.taltatra.rhhealth.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.util.AsyncImageLoader;

public class RHHistoryGridAdapter extends BaseAdapter {
	Context context;
    private ThemeAttachBean[] attachments;

    public RHHistoryGridAdapter(Context context, ThemeAttachBean[] attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
	public int getCount() {
        // A null array counts as no cells.
        return attachments == null ? 0 : attachments.length;
	}

    @Override
	public Object getItem(int position) {
        return attachments[position];
	}

    @Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder;
		// Only a new cell inflates the layout and looks up its ImageView; a recycled cell takes
		// the ImageView from its tag.
		if(convertView == null) {
			holder = new GridItemHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.rh_history_gridview_item, null);
    		holder.imageView = (ImageView) convertView.findViewById(R.id.gridview_image);
    		convertView.setTag(holder);
    	} else {
    		holder =  (GridItemHolder)convertView.getTag();
    	}
		ThemeAttachBean attach = attachments[position];

		AsyncImageLoader.loadDrawable(holder.imageView, attach.getSmallUrl(), false);
        // A new listener is set on every bind, so a recycled cell opens the attachment now at its
        // position rather than the one it showed before.
        holder.imageView.setOnClickListener(new ImageViewClickListener(this, attach));
		return convertView;
	}
}
