/*
 * Message center screen: it lists messages page by page from the server, refreshes on pulls and
 * new-message broadcasts, and lets the user select messages to delete. The package's listener
 * classes hold this activity and read and change its shared state: messages, selectedMessages,
 * isLongClick and selectAllPending. Every load goes through loadMessages to MessageApi, whose
 * callback is given the page index and size. Deletion starts from the delete button and runs
 * through a confirmation dialog.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.adapter.message.RHMessageListviewAdapter;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.message.Messages;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.bravero.ymsdk.utility.YmLog;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;

public class RHMessageCenterActivity extends BaseActivity implements View.OnClickListener {

	private Button deleteButton;

	private TextView titleText;

	private CustomDialog dialog;

	String tag = "RHMessageCenterActivity";

	LinearLayout bottomBar;

	RHMessageListviewAdapter adapter;

	YmProgressLoading loading;

	View emptyView;

	View loadFailView;

	ImageView backButton;
	TextView editButton;
	TextView selectAllButton;
	PullToRefreshListView listView;

	private MyApplication app;

	/**
	 * Broadcast by the item click listener before a message is marked read.
	 */
	Intent updateIconIntent = new Intent("notify_update_message_icon_broadcast_action_name");

	/**
	 * True while the select-all button will select everything; false while it will cancel all.
	 */
	boolean selectAllPending = true;
	public boolean isLongClick = false;
	/**
	 * One-based page number; onListPullUp recomputes it from the loaded count.
	 */
	int pageIndex = 1;
	int pageSize = 10;

	/**
	 * All messages loaded so far; list position minus one indexes this list because of the refresh
	 * header.
	 */
	ArrayList<Messages> messages = new ArrayList<Messages>();
	/**
	 * Messages picked in multi-select mode; contain decides membership by id.
	 */
	ArrayList<Messages> selectedMessages = new ArrayList<Messages>();

	/**
	 * onListPullDown sends this handler empty message 0 when a selection exists.
	 */
	private Handler handler = new PullDownHandler(this);

	/**
	 * Registered in onCreate through registerBoradcastReceiver and unregistered in onDestroy.
	 */
	private BroadcastReceiver receiver = new NewMessageReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_center);
		app = MyApplication.getInstance();
		app.addActivity(this);
		emptyView = LayoutInflater.from(this).inflate(R.layout.empty_message_listview, null);
		loadFailView = LayoutInflater.from(this).inflate(R.layout.message_load_failed_view, null);
		Button refreshButton = (Button) loadFailView.findViewById(R.id.refresh_button);
		refreshButton.setOnClickListener(new RefreshClickListener(this));
		loading = new YmProgressLoading(this);
		dialog = new CustomDialog(this);
		// The spinner is shown before initViews makes the first page request.
		YmProgressLoading.show(this, "加载中，请稍等...");
		backButton = (ImageView) findViewById(R.id.iv_search_back);
		editButton = (TextView) findViewById(R.id.iv_title_contact_add);
		selectAllButton = (TextView) findViewById(R.id.iv_title_select_All);

		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(R.string.activity_message_title);

		backButton.setOnClickListener(new BackClickListener(this));
		selectAllButton.setOnClickListener(new SelectAllClickListener(this));
		// The edit button acts as cancel: it leaves multi-select mode.
		editButton.setOnClickListener(new CancelEditClickListener(this));

		editButton.setVisibility(View.GONE);
		selectAllButton.setVisibility(View.INVISIBLE);
		initViews();
		registerBoradcastReceiver();
	}

	final void initViews() {
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		// isLongClick starts false, so the bar starts hidden on creation.
		if (!isLongClick) {
			bottomBar.setVisibility(View.GONE);
		}

		deleteButton = (Button) findViewById(R.id.btn_delete);
		deleteButton.setOnClickListener(this);

		listView = (PullToRefreshListView) findViewById(R.id.listview);
		// The first request uses pageIndex 1 and pageSize 10, and it is made before the refresh
		// and item listeners are attached.
		loadMessages(pageIndex, pageSize);

		listView.setOnRefreshListener(new PullRefreshListener(this));

		ListView realListView = listView.getRefreshableView();
		// Long clicks go on the inner ListView, while plain item clicks are set on the
		// pull-to-refresh wrapper.
		realListView.setOnItemLongClickListener(new ItemLongClickListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	final void loadMessages(int pageIndex, int pageSize) {
		// The callback gets the same page index and size as the request.
		MessageApi.examineMessage(this, pageIndex, pageSize, new MessageListCallback(this, pageIndex, pageSize));
	}

	/**
	 * Opens the chat screen with the theme result's payload as the consult-detail extra.
	 */
	static void startChatActivity(RHMessageCenterActivity activity, ThemeResult result) {
		Intent intent = new Intent(activity, RHChatActivity.class);
		intent.putExtra("message_consult_detail", result.getResult());
		activity.startActivity(intent);
	}

	/**
	 * Logs the id, then opens the target activity with the id stored under the given extra key.
	 */
	static void startDetailActivity(RHMessageCenterActivity activity, String extraKey, Class<?> target, Long id) {
		YmLog.e(activity.tag, " ID : " + id);
		Intent intent = new Intent(activity, target);
		intent.putExtra(extraKey, id);
		activity.startActivity(intent);
	}

	// Comma-separated ids of the selected messages
	static String joinSelectedIds(RHMessageCenterActivity activity) {
		// For ids 4 and 7 the buffer holds "4,7," and the trailing comma is cut, giving "4,7";
		// with no selection the length check skips substring, so it is never called with an end of
		// -1.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < activity.selectedMessages.size(); i++) {
			buffer.append(activity.selectedMessages.get(i).getId()).append(",");
		}
		return buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "";
	}

	/**
	 * Linear scan of the selection, matching on getId.
	 */
	public boolean contain(Messages message) {
		for (int i = 0; i < selectedMessages.size(); i++) {
			if (selectedMessages.get(i).getId() == message.getId()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_delete:
				// An empty selection only shows a toast and opens no dialog.
				if (selectedMessages.size() == 0) {
					Toast.makeText(this, getString(R.string.toast_cannot_delete), Toast.LENGTH_SHORT).show();
					break;
				}
				// The single-message wording is used for exactly one selected message, the plural
				// wording otherwise.
				String dialogMsg = selectedMessages.size() == 1 ? getString(R.string.alert_dialog_delete_single_message) : getString(R.string.alert_dialog_delete_messages);

				// The deletion itself runs from DeleteConfirmListener once the user confirms.
				dialog.deleteDialog(this, dialogMsg, new DeleteConfirmListener(this));
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Wrapped so an exception from unregisterReceiver cannot abort onDestroy.
		try {
			unregisterReceiver(receiver);
		} catch (Exception ignored) {
		}
	}

	public void onListPullDown() {
		// With a selection active, the reload goes to the handler as empty message 0 instead of
		// being requested directly.
		if (selectedMessages.size() > 0) {
			handler.sendEmptyMessage(0);
		} else {
			// Reloads everything shown in one request: with pageIndex 3 and pageSize 10, it asks
			// for page 1 with size 30.
			loadMessages(1, this.pageSize * this.pageIndex);
		}
	}

	public void onListPullUp() {
		// Derives the next page from the loaded count: 20 messages give 20/10+1 = 3, and 25 give
		// 25/10+1 = 3 too, since integer division drops the remainder.
		this.pageIndex = messages.size() / this.pageSize + 1;
		loadMessages(this.pageIndex, this.pageSize);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Skipped while adapter is still null.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void registerBoradcastReceiver() {
		// Listens for the IM and non-IM new-message actions that NewMessageReceiver checks for.
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("im_new_message_broadcast_action_name");
		myIntentFilter.addAction("not_im_new_message_broadcast_action_name");
		registerReceiver(receiver, myIntentFilter);
	}
}
