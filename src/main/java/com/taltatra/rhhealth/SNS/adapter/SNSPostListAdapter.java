/*
 * Binds a list of posts to item_post rows for a ListView. When there are no posts, it instead
 * shows one placeholder row sized to fill the screen below the hosting fragment's header and top
 * bar. getView reuses rows through a PostHolder stored as the view tag, caps the praise and reply
 * counts for display, and lays out up to three thumbnails with sizes derived from the display
 * width. Each bound row gets a PostClickListener that opens the post by its id. The context must
 * be an Activity, since every display measurement casts it.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.fragment.BaseFragment;
import com.taltatra.rhhealth.SNS.fragment.SNSFragment;
import com.taltatra.rhhealth.SNS.fragment.TopicItemFragment;
import com.taltatra.rhhealth.SNS.model.ImageModel;
import com.taltatra.rhhealth.SNS.model.PostItemModel;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class SNSPostListAdapter extends BaseAdapter {
    /**
     * Package-private so PostClickListener can read the tapped post and start the activity from
     * this context.
     */
    Context context;
    List<PostItemModel> posts;
    /**
     * Holds only the post most recently bound by getView; it is overwritten on each call and is
     * not tied to any row.
     */
    private PostItemModel currentPost;
    /**
     * Only its type is used: it selects which fragment's static header and top bar set the
     * placeholder height.
     */
    private BaseFragment fragment;

    public SNSPostListAdapter(List<PostItemModel> posts, Context context,
                              BaseFragment fragment) {
        super();
        this.posts = posts;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // An empty or null list still reports one row, the placeholder that getView builds; for
        // example, 0 posts gives 1 and 5 posts gives 5.
        return posts != null && posts.size() != 0 ? posts.size() : 1;
    }

    /**
     * Full display height in pixels, taken from the default display's metrics; the context cast
     * throws ClassCastException unless the adapter was built with an Activity.
     */
    public int getDeviceHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Uses the top of the decor view's visible display frame as the status bar height, the last
     * amount subtracted for the placeholder.
     */
    public int getDeviceStatusBarHeight() {
        Rect frame = new Rect();
        Activity activity = (Activity) context;
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    public int getDeviceWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public Object getItem(int position) {
        // Only valid for real posts; the placeholder row counted by getCount has no element here.
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View baseView = null;
        // The placeholder ignores convertView, is inflated fresh each time, and carries no tag.
        if (posts == null || posts.size() == 0) {
            try {
                LinearLayout layout;
                layout = (LinearLayout) LayoutInflater.from(context).inflate(
                        R.layout.null_layout, null);
                baseView = layout;
                // Both stay 0 for a fragment that is neither SNSFragment nor TopicItemFragment, so
                // the placeholder then spans nearly the whole display.
                int headerHeight = 0;
                int topbarHeight = 0;
                if (fragment instanceof SNSFragment) {
                    // These read static views set by each fragment's initView; getHeight returns 0
                    // for a view not yet laid out.
                    headerHeight = SNSFragment.headerView.getHeight();
                    topbarHeight = SNSFragment.topbar.getHeight();
                } else if (fragment instanceof TopicItemFragment) {
                    headerHeight = TopicItemFragment.headerView.getHeight();
                    topbarHeight = TopicItemFragment.topbar.getHeight();
                }
                System.out.println("getDeviceWidth() " + getDeviceHeight() + " height " + headerHeight + " height_ " + topbarHeight);
                // Remaining height below the header, top bar and status bar, for example 1920 -
                // 400 - 150 - 75 = 1395 pixels.
                int layoutHeight = getDeviceHeight() - headerHeight - topbarHeight
                        - getDeviceStatusBarHeight();
                System.out.println("layoutHeight " + layoutHeight);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, layoutHeight);
                System.out.println("layoutParams  " + layoutParams.height);
                layout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Reached only with at least one post, so position indexes posts directly.
            currentPost = posts.get(position);
            PostHolder postHolder;
            // The tag check matters: a recycled placeholder row has no tag, so it is replaced by a
            // fresh item_post view instead of failing the PostHolder cast.
            if (convertView == null || convertView.getTag() == null) {
                postHolder = new PostHolder(this);
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_post, null);
                // 头像
                postHolder.avatar = (RoundImageView) convertView
                        .findViewById(R.id.iv_avatar);
                // 昵称
                postHolder.userName = (TextView) convertView
                        .findViewById(R.id.tv_nickname);
                // 话题时间
                postHolder.time = (TextView) convertView
                        .findViewById(R.id.tv_time);
                // 点赞数
                postHolder.praiseNum = (TextView) convertView
                        .findViewById(R.id.tv_praise_num);
                // 回复数
                postHolder.replyNum = (TextView) convertView
                        .findViewById(R.id.tv_review_num);
                // 标题
                postHolder.title = (TextView) convertView
                        .findViewById(R.id.tv_title);
                // 内容
                postHolder.content = (TextView) convertView
                        .findViewById(R.id.tv_text);

                // 图片1
                postHolder.image1 = (ImageView) convertView
                        .findViewById(R.id.iv_image1);
                // 图片2
                postHolder.image2 = (ImageView) convertView
                        .findViewById(R.id.iv_image2);
                // 图片3
                postHolder.image3 = (ImageView) convertView
                        .findViewById(R.id.iv_image3);
                // 图片容器
                postHolder.imageLayout = (LinearLayout) convertView
                        .findViewById(R.id.ll_image_container);
                // 图片数量
                postHolder.imageCount = (TextView) convertView
                        .findViewById(R.id.tv_image_count);

                // Storing the holder as the tag lets later calls rebind this view without
                // repeating the lookups above.
                convertView.setTag(postHolder);
            } else {
                // Every field below is rebound on each call, because a recycled view still shows
                // its previous post; counts above 9999 read "9999+", so 10000 shows "9999+" and
                // 9999 shows "9999".
                postHolder = (PostHolder) convertView.getTag();
            }

            // 头像
            AsyncImageLoader.loadDrawable(postHolder.avatar,
                    currentPost.getUserLogo());
            // 昵称
            postHolder.userName.setText(currentPost.getUserName());
            // 话题时间
            postHolder.time.setText(currentPost.getLastReplyTime());
            // 点赞数
            if (currentPost.getPariseNum() > 9999)
                postHolder.praiseNum.setText("9999+");
            else
                postHolder.praiseNum.setText(currentPost.getPariseNum() + "");
            // 回复数
            if (currentPost.getReplyNum() > 9999)
                postHolder.replyNum.setText("9999+");
            else
                postHolder.replyNum.setText(currentPost.getReplyNum() + "");
            // 标题
            postHolder.title.setText(currentPost.getTitle());
            // 内容
            postHolder.content.setText(currentPost.getContent());

            // 图像
            ArrayList<ImageModel> infos = currentPost.getImgInfos();
            // A missing or empty image list hides the whole strip; otherwise each branch sets
            // every thumbnail's visibility explicitly, since a recycled row keeps whatever the
            // previous post left visible.
            if (infos != null) {
                int imageCount = infos.size();
                if (imageCount != 0) {
                    // One image: a square three quarters of the display width, for example 1080 /
                    // 4 * 3 = 810 pixels; integer division comes first, so 1079 gives 269 * 3 =
                    // 807.
                    if (imageCount == 1) {
                        postHolder.imageLayout.setVisibility(View.VISIBLE);
                        postHolder.image1.setVisibility(View.VISIBLE);
                        postHolder.image2.setVisibility(View.GONE);
                        postHolder.image3.setVisibility(View.GONE);
                        postHolder.imageCount.setVisibility(View.GONE);
                        postHolder.image1.setLayoutParams(new LinearLayout.LayoutParams(
                                (getDeviceWidth()) / 4 * 3, (getDeviceWidth()) / 4 * 3));
                        AsyncImageLoader.loadDrawable(postHolder.image1,
                                infos.get(0).getPreUrl());
                    } else if (imageCount == 2) {
                        // Two images: each a square of twice one fifth of the width, for example
                        // (1080 / 5) << 1 = 432 pixels, with a 10 pixel right margin.
                        postHolder.imageLayout.setVisibility(View.VISIBLE);
                        postHolder.image1.setVisibility(View.VISIBLE);
                        postHolder.image2.setVisibility(View.VISIBLE);
                        postHolder.imageCount.setVisibility(View.GONE);
                        postHolder.image3.setVisibility(View.GONE);
                        // One params object is shared by both views, so any later change to it
                        // affects both.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ((getDeviceWidth()) / 5) << 1, ((getDeviceWidth()) / 5) << 1);
                        params.setMargins(0, 0, 10, 0);
                        postHolder.image1.setLayoutParams(params);
                        postHolder.image2.setLayoutParams(params);
                        AsyncImageLoader.loadDrawable(postHolder.image1,
                                infos.get(0).getPreUrl());
                        AsyncImageLoader.loadDrawable(postHolder.image2,
                                infos.get(1).getPreUrl());
                    } else {
                        // Three or more: only the first three thumbnails are loaded, and the label
                        // gives the full count, for example 5 images show 共5张.
                        postHolder.imageLayout.setVisibility(View.VISIBLE);
                        postHolder.image1.setVisibility(View.VISIBLE);
                        postHolder.image2.setVisibility(View.VISIBLE);
                        postHolder.image3.setVisibility(View.VISIBLE);
                        postHolder.imageCount.setVisibility(View.VISIBLE);
                        postHolder.imageCount.setText("共" + imageCount + "张");
                        // 150 pixels are set aside before splitting into thirds, for example (1080
                        // - 150) / 3 = 310 pixels per square.
                        int width = getDeviceWidth() - 150;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 3,
                                width / 3);
                        params.setMargins(0, 0, 10, 0);
                        postHolder.image1.setLayoutParams(params);
                        postHolder.image2.setLayoutParams(params);
                        postHolder.image3.setLayoutParams(new FrameLayout.LayoutParams(
                                width / 3, width / 3));
                        AsyncImageLoader.loadDrawable(postHolder.image1,
                                infos.get(0).getPreUrl());
                        AsyncImageLoader.loadDrawable(postHolder.image2,
                                infos.get(1).getPreUrl());
                        AsyncImageLoader.loadDrawable(postHolder.image3,
                                infos.get(2).getPreUrl());
                    }
                } else {
                    postHolder.imageLayout.setVisibility(View.GONE);
                }
            } else {
                postHolder.imageLayout.setVisibility(View.GONE);
            }
            baseView = convertView;
            // A new listener per bind captures the current position, as a recycled view may now
            // stand for a different post; the placeholder row gets none.
            convertView.setOnClickListener(new PostClickListener(this, position));
        }
        return baseView;
    }
}
