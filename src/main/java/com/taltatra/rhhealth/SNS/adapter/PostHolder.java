/*
 * Caches the views of one item_post row. SNSPostListAdapter.getView stores it as the row's tag and
 * reuses it when the row is recycled, so each rebind skips the findViewById lookups.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.util.RoundImageView;

final class PostHolder {
    final SNSPostListAdapter adapter;
    // 头像
    RoundImageView avatar;
    // 昵称
    TextView userName;
    // 话题时间
    TextView time;
    // 点赞数
    TextView praiseNum;
    // 回复数
    TextView replyNum;
    // 标题
    TextView title;
    LinearLayout imageLayout;
    TextView content;
    // 图像
    ImageView image1;
    ImageView image2;
    ImageView image3;
    /**
     * Shown only when a post has three or more images, with the total count.
     */
    TextView imageCount;

    PostHolder(SNSPostListAdapter adapter) {
        this.adapter = adapter;
    }
}
