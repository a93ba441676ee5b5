/*
 * Shows one forum theme above a pageable list of replies. onCreate reads the theme id from the
 * activity intent and shows a loading dialog. initView then builds the header and list, requests
 * the theme data and wires the click and refresh listeners. The package-private fields are shared
 * state that the separate listener and callback classes read and write, among them collected,
 * praised, pageIndex and replies. ThemeDataCallback fills the header and starts the first comment
 * page, pull-up fetches the next page through onListPullUp, and pull-down reloads everything
 * already loaded. activity must be set in onCreate before initView runs from onCreateView.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.sns.SNSReplyModel;
import com.taltatra.rhhealth.model.sns.SNSTheme;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.RoundImageView;
import com.taltatra.rhhealth.util.customlistView.CustomListView;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class SNSThemeFragment extends BaseFragment implements View.OnClickListener
{
	SNSThemeActivity activity;

	long themeId;

	int pageIndex = 0;// 加载数据的当前页

	int pageSize = 10;// 每次加载数据量

	YmProgressLoading loadingDialog;

	CustomDialog customDialog;

	/**
	 * Starts true, but ThemeDataCallback overwrites it from the loaded theme. CollectClickListener
	 * reads it to choose between collect and cancel.
	 */
	boolean collected = true;

	/**
	 * Local praise state, seeded from the theme and inverted by PraiseCallback after each
	 * successful praise call.
	 */
	boolean praised = false;

	/**
	 * Null until ThemeDataCallback stores the server data. CollectClickListener reads its id.
	 */
	SNSTheme theme;

	/**
	 * Rows for the reply adapter; with no replies, ThemeDataCallback fills it with a single row of
	 * id -1. Its size drives the next page number in onListPullUp.
	 */
	List<SNSReplyModel> replies =  new ArrayList<SNSReplyModel>();

	PullToRefreshListView refreshList;

	View noDataView;

	View errorView;	
	
	private ListView replyListView;
	
	private View headerView;

	RoundImageView userLogo;

	TextView userName;

	TextView lastReplyTime;

	TextView title;

	TextView content;

	CustomListView imageList;

	ImageView collectIcon;

	ImageView praiseIcon;

	TextView replyCount;

	TextView praiseCount;

	TextView replyHeader;

	ImageView commentIcon;

	private EditText replyInput;
	
	private Button sendButton;
	
	private RHTopbar topbar;
	

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast requires SNSThemeActivity as host. Other methods and callbacks read its
		// inflater and intent through this field.
		activity = (SNSThemeActivity) getActivity();
		loadingDialog = new YmProgressLoading(activity);
		customDialog = new CustomDialog(activity);
		// This is the static show, not the loadingDialog instance made above.
		// ThemeDataCallback.onFailed closes it through the static close.
		YmProgressLoading.show(activity, "数据加载中，请稍等...");
		Bundle extras = activity.getIntent().getExtras();
		// Without extras, themeId stays 0 and that value is sent in every request.
		if (extras != null)
		{
			themeId = extras.getLong("id");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// rootView is inherited from BaseFragment.
		rootView = inflater.inflate(R.layout.sns_activity_theme_detail, container, false);
		initView(rootView);
		return rootView;
	}

	public void initView(View view)
	{
		topbar = (RHTopbar) view.findViewById(R.id.theme_topbar);
		topbar.setTitle("主题帖");
		topbar.setSubmitListen("举报", new ReportSubmitListener(this));

		// The no-data and error views are inflated without a parent. Callbacks later hand one of
		// them to setEmptyView.
		noDataView = activity.inflater.inflate(R.layout.nodata_view, null);
		errorView = activity.inflater.inflate(R.layout.error_view, null);

		Button retryBtn = (Button) errorView.findViewById(R.id.error_view_retry_bt);
		retryBtn.setOnClickListener(new RetryClickListener(this));

		// The theme body is a list header, so it scrolls with the replies and takes list position
		// 0.
		headerView = activity.inflater.inflate(R.layout.sns_activity_theme_detail_body_header, null);

		userLogo = (RoundImageView) headerView.findViewById(R.id.user_log);
		userName = (TextView) headerView.findViewById(R.id.user_name);
		lastReplyTime = (TextView) headerView.findViewById(R.id.user_date);
		title = (TextView) headerView.findViewById(R.id.topic_title);
		content = (TextView) headerView.findViewById(R.id.topic_content);
		imageList = (CustomListView) headerView.findViewById(R.id.topic_images);
		imageList.setHaveScrollbar(false);
		LinearLayout collectLayout = (LinearLayout) headerView.findViewById(R.id.topbar_four);
		collectIcon = (ImageView) headerView.findViewById(R.id.topbar_four_img);
		LinearLayout replyLayout = (LinearLayout) headerView.findViewById(R.id.topbar_five);
		commentIcon = (ImageView) headerView.findViewById(R.id.topbar_five_img);
		LinearLayout pariseLayout = (LinearLayout) headerView.findViewById(R.id.topbar_six);
		praiseIcon = (ImageView) headerView.findViewById(R.id.topbar_six_img);
		replyCount = (TextView) headerView.findViewById(R.id.comment_count);
		praiseCount = (TextView) headerView.findViewById(R.id.parise_count);

		replyHeader = (TextView) headerView.findViewById(R.id.reply_header);
		replyInput = (EditText) view.findViewById(R.id.reply_edittext);

		sendButton = (Button) view.findViewById(R.id.commit);

		refreshList = (PullToRefreshListView) view.findViewById(R.id.reply_list);
		replyListView = refreshList.getRefreshableView();
		// The header is added before any adapter is set on the list.
		replyListView.addHeaderView(headerView);
		// BOTH allows pull-down reload and pull-up paging. ThemeDataCallback narrows it to
		// PULL_FROM_START when the theme has no replies.
		refreshList.setMode(Mode.BOTH);

		refreshList.setOnRefreshListener(new SNSThemeRefreshListener(this));
		
		long id = themeId;
		// The initial load passes 1 and 100 as page arguments, while pull-down passes 1 and 10.
		// ThemeDataCallback keeps the id that was sent.
		SNSThemeApi.getSNSPostData(activity, id, 1, 100, new ThemeDataCallback(this, id));

		pariseLayout.setOnClickListener(new PraiseClickListener(this));

		collectLayout.setOnClickListener(new CollectClickListener(this));

		replyLayout.setOnClickListener(new ReplyClickListener(this));

		replyInput.setOnClickListener(new InputBoxClickListener(this));
	}

	/**
	 * Receives message 200 from ThemeDataCallback once the header is filled, and is handed to the
	 * reply adapter.
	 */
	Handler handler = new ThemeRefreshHandler(this);

	/**
	 * Every comment request goes through here, and ThemeReplysCallback is given the page index and
	 * size that were asked for.
	 */
	final void loadComments(long id, int pageIndex, int pageSize)
	{
		SNSThemeApi.getSNSCommentData(activity, id, pageIndex, pageSize,
				new ThemeReplysCallback(this, pageIndex, pageSize));
	}

	/**
	 * Reloads every reply page loaded so far from the start, e.g. after a comment or a reply.
	 */
	final void loadReplies(long id)
	{
		// With pageIndex 2 and pageSize 10, this requests page 0 with size 30, covering the three
		// pages shown.
		loadComments(id, 0, (pageIndex + 1) * pageSize);
	}

	public void onListPullUp(long themeId)
	{
		// The next page is derived from the rows held: 20 replies at size 10 gives index 2, the
		// third page. A partial last page such as 25 rows also gives 2, so that page is requested
		// again.
		pageIndex = replies.size() / pageSize;
		loadComments(themeId, pageIndex, pageSize);
	}

	/**
	 * 弹出评论的输入框
	 */
	public void showInputBox(final long id)
	{
		// A new dialog is built on each call. The input_dialog style and the window settings below
		// place it full width at the bottom of the screen.
		final Dialog dialog = new Dialog(activity, R.style.input_dialog);
		LayoutInflater inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(R.layout.input_view, null);
		final EditText input = (EditText) v.findViewById(R.id.input_edittext);
		Button send = (Button) v.findViewById(R.id.commit);

		input.setFocusable(true);
		input.setFocusableInTouchMode(true);
		input.requestFocus();
		input.setHint("评论：");

		// CommentSubmitClickListener gets the input, id and dialog so that a send can post the
		// comment and dismiss the dialog.
		send.setOnClickListener(new CommentSubmitClickListener(this, input, id, dialog));
		// ShowKeyboardTask runs 100 ms later on a new Timer's thread, by which time show() below
		// has run.
		new Timer().schedule(new ShowKeyboardTask(this, input), 100);
		dialog.setContentView(v);

		// 设置窗体的属性
		LayoutParams params = dialog.getWindow().getAttributes();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.input_dialog_ainm);
		dialog.show();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		// Resets the shared static refreshTag to -1 when this screen is destroyed, as pull-down
		// refresh also does.
		MyApplication.refreshTag = -1;
		super.onDestroy();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void onClick(View v)
	{
		
	}
}
