package com.taltatra.cloudhealth.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.activity.RenhRemindShowActivity;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

import java.util.Calendar;

/**
 * Receives the reminder alarms AlarmUtil sets (action com.taltatra.alarm, extra alarm_id = the
 * reminder time's _id) and shows the reminder when it is switched on and due today.
 */
public class RenhRemindReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if (!"com.taltatra.alarm".equals(intent.getAction())) {
			return;
		}
		// alarm_id is -1 when the extra is missing. A null result shows nothing.
		RenhBeanRemind remind = RenhDbRemindDao.getInstance().getRemindById(intent.getLongExtra("alarm_id", -1));
		// choose_main and choose must both be true, and today must be one of the chosen days.
		if (remind == null || !remind.choose_main || !remind.choose || !isDueToday(remind.time_type)) {
			return;
		}
		Intent show = new Intent(context, RenhRemindShowActivity.class);
		show.putExtra("remind", remind);
		// A receiver's context is not an Activity, so starting one needs NEW_TASK.
		show.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(show);
	}

	/**
	 * timeType holds day codes: 0 today only, 1 every day, 2..8 Monday to Sunday. The daily alarm
	 * fires every day; only the days chosen show the reminder.
	 */
	static boolean isDueToday(String timeType) {
		// Without day codes, the reminder is never shown.
		if (timeType == null) {
			return false;
		}
		int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// Calendar gives SUNDAY 1, MONDAY 2 to SATURDAY 7. Mapping Sunday to 8 makes Monday to
		// Sunday 2 to 8, so Wednesday is 4.
		int code = dayOfWeek == Calendar.SUNDAY ? 8 : dayOfWeek;
		// Codes are single digits, so contains is enough. A "0" or "1" anywhere makes every day
		// due.
		return timeType.contains("0") || timeType.contains("1") || timeType.contains(String.valueOf(code));
	}
}
