/*
 * Edits one reminder, either new or loaded for editing. With a remind extra, setupView loads every
 * row sharing that reminder's id. Without one, it makes a fresh id from the current time and two
 * default times. It then turns the day string timeType into checked flags and a joined label.
 * Finally it hands the screen to listeners and an adapter built with this activity, which share
 * the fields below. So remindList, timeType and weekdayChecked must be filled before any of them
 * is created.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * <添加/编辑提醒> One reminder: its type, name, days and times. The first two times can be switched
 * off, later ones deleted. Saving stores every time as one row under the reminder's id and sets
 * an alarm for each time switched on.
 */
public class RenhRemindAddActivity extends RenhBaseActivity {
	private static final String EDIT_REMIND = "remind";

	/** The keys of the texts RenhRemindShowActivity shows. */
	String[] typeNames = {"起床提醒", "入睡提醒", "服药提醒", "测量提醒", "运动提醒"};
	/** The day codes of time_type: 0 today only, 1 every day, 2..8 Monday to Sunday. */
	String[] weekdayNames = {"当日", "每天", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
	/**
	 * There is one flag per entry of weekdayNames, indexed by day code.
	 */
	boolean[] weekdayChecked = new boolean[9];
	ArrayList<RenhBeanRemind> remindList;
	RemindTimeAdapter timeAdapter;
	Calendar calendar;
	/**
	 * All time rows of this reminder share this id; for a new reminder it is the creation time in
	 * milliseconds.
	 */
	long remindId;
	RenhBeanRemind editRemind;
	String remindType;
	/**
	 * Day codes are stored as digits, one char per chosen day: "1" is every day, and "246" is
	 * Monday, Wednesday and Friday.
	 */
	StringBuffer timeType;
	/**
	 * These are the names of the chosen days, each followed by "、", with the trailing one cut
	 * before display.
	 */
	StringBuffer selectedTimesText;
	TextView typeView;
	TextView countView;
	EditText nameEdit;

	public static void launchForResult(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(activity, RenhRemindAddActivity.class), requestCode);
	}

	public static void launchForEditResult(Activity activity, int requestCode, RenhBeanRemind remind) {
		Intent intent = new Intent(activity, RenhRemindAddActivity.class);
		intent.putExtra(EDIT_REMIND, remind);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_add_remind;
	}

	@Override
	public void setupView() {
		setTopBackVisible(true);
		editRemind = (RenhBeanRemind) getIntent().getSerializableExtra(EDIT_REMIND);
		typeView = (TextView) v(R.id.remind_type_name);
		nameEdit = (EditText) v(R.id.remind_name);
		countView = (TextView) v(R.id.remind_count);

		timeType = new StringBuffer();
		selectedTimesText = new StringBuffer();
		if (editRemind != null) {
			setTopTitle("编辑提醒");
			remindId = editRemind.remind_id;
			// The reminder's times come from the database rows with this id, not from the passed
			// object.
			remindList = RenhDbRemindDao.getInstance().getRemindsByRemindId(remindId);
			remindType = editRemind.type;
			nameEdit.setText(editRemind.remind_name);
			timeType.append(editRemind.time_type);
		} else {
			setTopTitle("添加提醒");
			// A new reminder gets the first type, every day, and two times, 8:00 and 20:00.
			remindId = System.currentTimeMillis();
			remindList = new ArrayList<RenhBeanRemind>();
			remindList.add(new RenhBeanRemind(remindId, "8:00"));
			remindList.add(new RenhBeanRemind(remindId, "20:00"));
			remindType = typeNames[0];
			timeType.append("1");
		}
		typeView.setText(remindType);
		// Each char minus '0' gives its index, so "1" becomes 1, which is 每天. The string must hold
		// only the digits 0 to 8 to fit both arrays.
		for (char day : timeType.toString().toCharArray()) {
			int index = day - '0';
			weekdayChecked[index] = true;
			selectedTimesText.append(weekdayNames[index]).append("、");
		}
		// An empty timeType leaves the label as laid out. Otherwise the last "、" is dropped, so
		// "周一、周三、" becomes "周一、周三".
		if (selectedTimesText.length() > 0) {
			countView.setText(selectedTimesText.substring(0, selectedTimesText.length() - 1));
		}

		// The adapter is given this activity and lists the times held in remindList.
		timeAdapter = new RemindTimeAdapter(this, this);
		ListView timeList = (ListView) v(R.id.add_remind_time_list);
		timeList.setAdapter(timeAdapter);
		timeList.setOnItemClickListener(new RemindItemClickListener(this));

		v(R.id.remind_name_layout).setOnClickListener(new RemindTypeClickListener(this));
		v(R.id.remind_count_layout).setOnClickListener(new RemindRepeatClickListener(this));
		v(R.id.remind_time_layout).setOnClickListener(new RemindTimePickClickListener(this));
		v(R.id.set_remind).setOnClickListener(new RemindSaveClickListener(this));
	}

	/** The 24-hour picker of a reminder time. */
	class MyTimePickerDialog extends TimePickerDialog {
		/**
		 * The last argument chooses a 24-hour or 12-hour clock; the rest pass straight to
		 * TimePickerDialog.
		 */
		MyTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
			super(context, listener, hourOfDay, minute, is24HourView);
		}
	}
}
