/*
 * Binds the user's collected PostItemModel list to post rows, reusing each row through a holder
 * kept in its tag. Besides the text fields, it fills a strip of three preview slots from the
 * post's image list. It shows only as many slots as there are images, and adds a total label once
 * there are three or more. Counts above 9999 are capped.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.model.ImageModel;
import com.taltatra.rhhealth.SNS.model.PostItemModel;
import com.taltatra.rhhealth.util.AsyncImageLoader;

import java.util.List;

/**
 * The user's collected posts, one post row (item_post) each: avatar, nickname, time, praise and
 * reply counts, title, text and up to three preview images with a "共N张" label from three on.
 */
public class RestoreListAdapter extends BaseAdapter {
    Context context;
    /**
     * collections is the caller's list, not a copy, read on every getView call.
     */
    List<PostItemModel> collections;

    public RestoreListAdapter(List<PostItemModel> collections, Context context) {
        super();
        this.collections = collections;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return collections != null ? collections.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return collections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RestoreHolder holder;
        // All twelve views are looked up once per inflated row; a recycled row gets them back from
        // its tag.
        if (convertView == null) {
            holder = new RestoreHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_post, parent, false);
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.userName = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.praiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            holder.replyNum = (TextView) convertView.findViewById(R.id.tv_review_num);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.content = (TextView) convertView.findViewById(R.id.tv_text);
            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_image_container);
            holder.image1 = (ImageView) convertView.findViewById(R.id.iv_image1);
            holder.image2 = (ImageView) convertView.findViewById(R.id.iv_image2);
            holder.image3 = (ImageView) convertView.findViewById(R.id.iv_image3);
            holder.imageCount = (TextView) convertView.findViewById(R.id.tv_image_count);
            convertView.setTag(holder);
        } else {
            holder = (RestoreHolder) convertView.getTag();
        }
        PostItemModel post = collections.get(position);
        // Every field is set again on each call, because a recycled row still shows the previous
        // post.
        AsyncImageLoader.loadDrawable(holder.picture, post.getUserLogo());
        holder.userName.setText(post.getUserName());
        holder.time.setText(post.getLastReplyTime());
        // Both counts are capped: 25000 praises show as 9999+, 42 as 42.
        holder.praiseNum.setText(post.getPariseNum() > 9999 ? "9999+" : post.getPariseNum() + "");
        holder.replyNum.setText(post.getReplyNum() > 9999 ? "9999+" : post.getReplyNum() + "");
        holder.title.setText(post.getTitle());
        holder.content.setText(post.getContent());

        // A null image list counts as zero images.
        List<ImageModel> infos = post.getImgInfos();
        int imageCount = infos != null ? infos.size() : 0;
        // With no images the whole strip is hidden and the method returns early; the slots inside
        // keep their old state, but none of them shows.
        if (imageCount == 0) {
            holder.imageLayout.setVisibility(View.GONE);
            return convertView;
        }
        // The strip must be made visible again, since a recycled row may have hidden it for a post
        // without images.
        holder.imageLayout.setVisibility(View.VISIBLE);
        ImageView[] images = { holder.image1, holder.image2, holder.image3 };
        // Each slot is set either way so a reused row drops stale previews. With two images, slots
        // 0 and 1 load previews and slot 2 is hidden; with five images only the first three load.
        for (int i = 0; i < images.length; i++) {
            if (i < imageCount) {
                images[i].setVisibility(View.VISIBLE);
                AsyncImageLoader.loadDrawable(images[i], infos.get(i).getPreUrl());
            } else {
                images[i].setVisibility(View.GONE);
            }
        }
        // The total label shows from three images on: five images give "共5张" next to three
        // previews, while two images hide the label.
        if (imageCount >= 3) {
            holder.imageCount.setVisibility(View.VISIBLE);
            holder.imageCount.setText("共" + imageCount + "张");
        } else {
            holder.imageCount.setVisibility(View.GONE);
        }
        return convertView;
    }
}
