/*
 * Feeds the section grid from a list of TopicItem. Each cell is built in code as a vertical
 * LinearLayout holding a 48dp icon above a single-line name, and is reused through a DockHolder
 * kept in its tag. Sizes are given in dp and turned into pixels with the screen density. The icon
 * loads asynchronously from the section's image path.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.SNS.model.TopicModel.TopicItem;
import com.taltatra.rhhealth.util.AsyncImageLoader;

import java.util.List;

/**
 * The section grid at the top of the community home: one icon with the section's name under it
 * per cell. The cell is built in code.
 */
public class DockGridAdapter extends BaseAdapter {
    /**
     * topics is the caller's list, not a copy, read on every getView call.
     */
    Context context;
    List<TopicItem> topics;

    public DockGridAdapter(List<TopicItem> topics, Context context) {
        super();
        this.topics = topics;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return topics != null ? topics.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DockHolder holder;
        if (convertView == null) {
            // Density turns dp into pixels: on a 2.0 screen the 10dp padding becomes 20px and the
            // 48dp icon 96px. The int cast truncates, so 10dp at 1.75 gives 17px.
            float density = context.getResources().getDisplayMetrics().density;
            holder = new DockHolder();
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            // A grid child needs AbsListView.LayoutParams: the cell spans its column's width and
            // is as tall as its content.
            cell.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            holder.icon = new ImageView(context);
            holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(holder.icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            holder.name = new TextView(context);
            holder.name.setTextColor(Color.DKGRAY);
            holder.name.setTextSize(13);
            // A single line keeps a long name from wrapping and making one cell taller than its
            // neighbours.
            holder.name.setSingleLine(true);
            holder.name.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = (int) (6 * density);
            cell.addView(holder.name, nameParams);
            // The holder in the tag is how the else branch finds a recycled cell's views again.
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (DockHolder) convertView.getTag();
        }
        TopicItem topic = topics.get(position);
        // Icon and name are set on every call, because a recycled cell still shows another
        // section.
        AsyncImageLoader.loadDrawable(holder.icon, topic.getImagePath(), true);
        holder.name.setText(topic.getName());
        return convertView;
    }
}
