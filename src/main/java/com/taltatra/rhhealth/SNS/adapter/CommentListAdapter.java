/*
 * Binds a list of CommonItem comments to rows inflated from the shared post layout, reusing each
 * row through a holder kept in the view's tag. The adapter keeps the caller's list itself, not a
 * copy, so changes to that list appear after notifyDataSetChanged. Fields the comment has no value
 * for stay hidden on every row.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.model.CommonModel.CommonItem;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.RoundImageView;

import java.util.List;

/**
 * The user's own comments: avatar, nickname, reply count, date and text per row, in the post
 * row layout with its title, praise count and images hidden.
 */
public class CommentListAdapter extends BaseAdapter {
    /**
     * context is used only to inflate rows; comments is read again on every getView call.
     */
    Context context;
    List<CommonItem> comments;

    public CommentListAdapter(List<CommonItem> comments, Context context) {
        super();
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing on size().
        return comments != null ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        // Only a freshly inflated row needs its views looked up and the unused post fields hidden;
        // a recycled row keeps both from its first setup.
        if (convertView == null) {
            holder = new CommentHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_post, parent, false);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.replyNum = (TextView) convertView.findViewById(R.id.tv_review_num);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.content = (TextView) convertView.findViewById(R.id.tv_text);
            // Hidden once at creation and never touched while binding, so the fields stay hidden
            // when the row is reused.
            convertView.findViewById(R.id.tv_title).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_praise_num).setVisibility(View.GONE);
            convertView.findViewById(R.id.ll_image_container).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }
        CommonItem comment = comments.get(position);
        // Every shown field is set again on each call, because a recycled row still holds the
        // previous comment; the avatar loads asynchronously into the holder's view.
        AsyncImageLoader.loadDrawable(holder.avatar, comment.getUserLogo());
        holder.nickname.setText(comment.getUserName());
        // Capped like the post rows.
        holder.replyNum.setText(comment.getReplyNum() > 9999 ? "9999+" : comment.getReplyNum() + "");
        holder.time.setText(comment.getReplyDate());
        holder.content.setText(comment.getContent());
        return convertView;
    }
}
