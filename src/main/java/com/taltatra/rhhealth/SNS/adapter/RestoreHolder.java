/*
 * Caches the views of one row for RestoreListAdapter: a picture, author name, title, content,
 * praise and reply counts, time, a three-thumbnail strip with its count label, and two container
 * layouts.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RestoreHolder {
    final RestoreListAdapter adapter;
    // 图片
    ImageView picture;

    // 话题昵称
    TextView userName;
    // 话题
    TextView title;
    // 话题内容
    TextView content;

    // 点赞数
    TextView praiseNum;
    // 回复数
    TextView replyNum;
    // 话题时间
    TextView time;

    // 图片列表
    ImageView image1;
    ImageView image2;
    ImageView image3;
    TextView imageCount;
    LinearLayout imageLayout;
    LinearLayout extraLayout;

    RestoreHolder(RestoreListAdapter adapter) {
        this.adapter = adapter;
    }
}
