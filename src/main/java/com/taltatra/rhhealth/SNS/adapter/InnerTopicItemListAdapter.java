/*
 * Shows a section's pinned TopTopic list in the framework layout simple_list_item_2: the title in
 * text1 and the last-reply time in text2. Rows are reused through a holder kept in the view's tag.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltatra.rhhealth.SNS.model.TopicDataModel.TopTopic;

import java.util.List;

/**
 * The pinned posts of a section page: a title and a time per row, in the framework's two-line
 * list item.
 */
public class InnerTopicItemListAdapter extends BaseAdapter {
    Context context;
    /**
     * topTopics is the caller's list, not a copy, so replacing its contents and notifying the
     * adapter updates the rows.
     */
    List<TopTopic> topTopics;

    public InnerTopicItemListAdapter(List<TopTopic> topTopics, Context context) {
        super();
        this.topTopics = topTopics;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a section without pinned posts shows no rows.
        return topTopics != null ? topTopics.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return topTopics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InnerTopicHolder holder;
        // Views are looked up only when a row is first inflated; later calls reuse them from the
        // tag.
        if (convertView == null) {
            holder = new InnerTopicHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    android.R.layout.simple_list_item_2, parent, false);
            holder.title = (TextView) convertView.findViewById(android.R.id.text1);
            holder.time = (TextView) convertView.findViewById(android.R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (InnerTopicHolder) convertView.getTag();
        }
        // Both texts are set on every call, because a recycled row still shows an earlier post.
        TopTopic topic = topTopics.get(position);
        holder.title.setText(topic.getTitle());
        holder.time.setText(topic.getLastReplyTime());
        return convertView;
    }
}
