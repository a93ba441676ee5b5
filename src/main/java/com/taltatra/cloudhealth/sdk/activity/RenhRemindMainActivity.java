package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

import java.util.List;

/**
 * <提醒> The user's reminders, one row per reminder with its switch, type, time and days. A tap
 * edits a reminder, a long tap deletes it, the top right adds one.
 */
public class RenhRemindMainActivity extends RenhBaseActivity {
	/** The day codes of time_type: 0 today only, 1 every day, 2..8 Monday to Sunday. */
	String[] weekdayNames = {"当日", "每天", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
	/**
	 * May be null; updateEmptyState treats null as empty.
	 */
	List<RenhBeanRemind> reminds;
	RemindListAdapter remindAdapter;
	private ListView remindListView;

	public static void launch(Context context) {
		Intent intent = new Intent(context, RenhRemindMainActivity.class);
		// Starting an activity from a non-Activity context needs NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_remind_main;
	}

	@Override
	public void setupView() {
		setTopBackVisible(true);
		setTopTitle("提醒");
		setTopRight("添加").setOnClickListener(new MainAddClickListener(this));
		reminds = RenhDbRemindDao.getInstance().getRemindsList();
		remindListView = (ListView) v(R.id.remind_list);
		remindAdapter = new RemindListAdapter(this, this);
		remindListView.setAdapter(remindAdapter);
		remindListView.setOnItemClickListener(new RemindItemEditClickListener(this));
		remindListView.setOnItemLongClickListener(new RemindItemLongClickListener(this));
		updateEmptyState();
	}

	/** An empty list shows the "no reminder" view instead. */
	final void updateEmptyState() {
		// Null counts as empty.
		boolean empty = reminds == null || reminds.isEmpty();
		v(R.id.remind_null_layou).setVisibility(empty ? View.VISIBLE : View.GONE);
		remindListView.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloaded after any result, cancel included. The list object is replaced, so the adapter
		// must read it through the activity rather than keep its own reference.
		reminds = RenhDbRemindDao.getInstance().getRemindsList();
		remindAdapter.notifyDataSetChanged();
		updateEmptyState();
	}
}
