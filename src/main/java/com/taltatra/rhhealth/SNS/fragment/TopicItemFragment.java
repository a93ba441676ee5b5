/*
 * Shows one forum topic: a header with cover, author, follow control and a short list of top
 * posts, above a pull-to-refresh list of posts. onAttach stores the hosting TopicItemActivity.
 * onCreateView then reads the topic id from the intent, shows the loading dialog, builds the views
 * and requests the topic detail. Requests go through SNSThemeApi and land in callback classes that
 * read and write this fragment's package-private fields, such as pageIndex and posts. onResume
 * reloads the detail and every post row covered by pageIndex, from page 0.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.SNS.activity.TopicItemActivity;
import com.taltatra.rhhealth.SNS.adapter.InnerTopicItemListAdapter;
import com.taltatra.rhhealth.SNS.adapter.SNSPostListAdapter;
import com.taltatra.rhhealth.SNS.model.PostItemModel;
import com.taltatra.rhhealth.SNS.model.TopicDataModel.TopTopic;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.RoundImageView;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;
import java.util.List;

public class TopicItemFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener
{
	TopicItemActivity activity;

	private long topicId;

	/**
	 * Static, so it holds the header from the latest instance whose initView ran and is shared by
	 * all instances.
	 */
	public static View headerView;

	/**
	 * Static and set in onCreateView, so it refers to the topbar of the most recently created
	 * view.
	 */
	public static RHTopbar topbar;

	/**
	 * Rows shown by postAdapter. TopicPostsCallback replaces them on page 0 and appends on later
	 * pages.
	 */
	List<PostItemModel> posts = new ArrayList<PostItemModel>();

	SNSPostListAdapter postAdapter;

	ListView postListView;

	View emptyView;

	private View refreshButton;

	PullToRefreshListView postRefreshList;

	/**
	 * Page of the latest posts request. TopicPostsCallback.onFailed steps it back by one after a
	 * failed later page.
	 */
	int pageIndex = 0;

	RoundImageView authorAvatar;

	TextView authorName;

	TextView authorInfo;

	ImageView topicCover;

	View topTopicLayout;

	ListView topPostList;

	InnerTopicItemListAdapter topAdapter;

	private LinearLayout attentionLayout;

	/**
	 * onItemClick reads this list to find the tapped top post's id.
	 */
	List<TopTopic> topPosts = new ArrayList<TopTopic>();

	boolean isAttention;

	TextView attentionText;

	String topicTitle;

	String imagePath;

	String topicName;

	long extraId;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The cast requires TopicItemActivity as host. initView and onCreateView read this field,
		// so this method has to run before them.
		this.activity = (TopicItemActivity) activity;
	}

	@SuppressLint("InflateParams")
	public void initView(View view)
	{
		// Inflated without a parent and added to the post list below as a header.
		headerView = activity.inflater.inflate(R.layout.item_topic_head, null);

		topicCover = (ImageView) headerView.findViewById(R.id.topic_cover);
		topPostList = (ListView) headerView.findViewById(R.id.top_post_list);

		attentionLayout = (LinearLayout) headerView
				.findViewById(R.id.attention_layout);
		// The fragment's own onClick dispatches by view id, both for this layout and for the retry
		// button.
		attentionLayout.setOnClickListener(TopicItemFragment.this);
		attentionText = (TextView) headerView
				.findViewById(R.id.attention_text);
		authorAvatar = (RoundImageView) headerView
				.findViewById(R.id.author_avatar);
		authorName = (TextView) headerView.findViewById(R.id.author_name);
		authorInfo = (TextView) headerView.findViewById(R.id.author_info);

		topTopicLayout = headerView.findViewById(R.id.top_layout);
		topTopicLayout.setVisibility(View.VISIBLE);
		topAdapter = new InnerTopicItemListAdapter(topPosts, activity);
		topPostList.setAdapter(topAdapter);
		topPostList.setOnItemClickListener(this);

		postRefreshList = (PullToRefreshListView) view
				.findViewById(R.id.post_list);
		postListView = postRefreshList.getRefreshableView();
		postListView.addHeaderView(headerView);
		// BOTH allows pull-down and pull-up. TopicPostsCallback narrows it to pull-down only when
		// the row count shows a short last page.
		postRefreshList.setMode(Mode.BOTH);
		postRefreshList.setOnRefreshListener(new TopicItemRefreshListener(this));

		// Set as the list's empty view only after a failed or non-zero posts reply. Its retry
		// button reloads through refreshAll.
		emptyView = activity.inflater.inflate(R.layout.error_view, null);
		refreshButton = emptyView.findViewById(R.id.error_view_retry_bt);
		refreshButton.setOnClickListener(TopicItemFragment.this);

		// The first posts request sends pageIndex 0 and ListConstant.listLoadNum, and
		// TopicPostsCallback handles the reply.
		loadTopPosts();

	}

	// 回到第一页
	static int resetPageIndex(TopicItemFragment fragment)
	{
		fragment.pageIndex = 0;
		return 0;
	}

	private void loadTopPosts()
	{
		SNSThemeApi.getSNSTopPosts(activity, topicId, pageIndex,
				ListConstant.listLoadNum, new TopicPostsCallback(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		rootView = inflater
				.inflate(R.layout.sns_fragment_topic, container, false);
		// Shown before any request is made; TopicPostsCallback calls close after a reply or a
		// failure.
		YmProgressLoading.show(activity, "数据加载中，请稍等...");
		topbar = (RHTopbar) rootView.findViewById(R.id.topbar);
		Bundle extras = activity.getIntent().getExtras();
		if (extras != null)
		{
			topicId = extras.getLong("id");
		}
		// initView runs after topicId is read, since loadTopPosts inside it sends that id.
		initView(rootView);

		// TopicInfoCallback handles this first detail reply, while refreshAll and onResume use
		// TopTopicCallback.
		SNSThemeApi.getSNSTopicDetail(activity, topicId,
				new TopicInfoCallback(this));
		return rootView;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.attention_layout:
			// The same request is sent whatever the current follow state; AttentionCallback
			// handles the result.
			SNSThemeApi.chooseSNSAttention(activity, topicId,
					new AttentionCallback(this));
			break;
		case R.id.error_view_retry_bt:
			refreshAll();
			break;
		default:
			break;
		}
	}
	

	@SuppressLint("HandlerLeak")
	Handler handler = new AttentionResultHandler(this);

	final void refreshAll()
	{
		// Reloads the posts at the current pageIndex and the topic detail. The error view's retry
		// button calls this.
		loadTopPosts();
		loadTopicDetail();
	}

	private void loadTopicDetail()
	{
		SNSThemeApi.getSNSTopicDetail(activity, topicId,
				new TopTopicCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The position indexes topPosts directly; topPostList has no header rows added here.
		bundle.putLong("id", topPosts.get(position).getId());
		intent.putExtras(bundle);
		intent.setClass(activity, SNSThemeActivity.class);
		startActivity(intent);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		int num = 0;
		loadTopicDetail();
		// pageIndex * 10 is 0 only when pageIndex is 0, giving 10 rows. Otherwise it asks for
		// (pageIndex + 1) * 10 rows, so pageIndex 2 gives 30, all from page 0.
		if (pageIndex * 10 == 0)
		{
			num = 10;
		}
		else
		{
			num = (pageIndex + 1) * 10;
		}
		// PostListCallback, not TopicPostsCallback, handles this reload.
		SNSThemeApi.getSNSTopPosts(activity, topicId, 0, num,
				new PostListCallback(this));
	}

}
