/*
 * Drives the reminder screens under Robolectric: a reminder is saved with its default times, its
 * first time is changed from 8:00 to 7:30 through the time picker, and a long press then deletes
 * it. After each step, alarmTimes reads the shadow AlarmManager's scheduled alarms back as sorted
 * "H:MM" strings, so the assertions check both what the list shows and what is actually scheduled.
 * The save helper clicks the screen's save button and then hands that screen's result code to the
 * list activity itself, because the test has to deliver results between activities by hand.
 */
package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhRemindAddActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhRemindMainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Login;
import testsupport.Ui;

/** A reminder of the home tab's list: a time of it edited, then the reminder deleted with a long press. */
@RunWith(RobolectricTestRunner.class)
public class RemindEditTest {

	/** The hours and minutes the scheduled alarms ring at, as "H:MM". */
	private static List<String> alarmTimes() {
		List<String> times = new ArrayList<>();
		for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(a.getTriggerAtMs());
			// The hour is not padded and the minute is padded to two digits, so 8 o'clock reads
			// "8:00" and half past seven reads "7:30". Both are read in the default time zone of
			// Calendar.getInstance.
			times.add(String.format("%d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
		}
		// Sorting by natural String order makes the result independent of the order the alarms
		// were scheduled in. As strings, "20:00" sorts before "8:00" because '2' is less than '8',
		// which is why the expected lists put 20:00 first.
		times.sort(null);
		return times;
	}

	/** Saves the add/edit screen and hands its result back to the list. */
	private static void save(RenhRemindMainActivity list, Intent started, RenhRemindAddActivity screen) {
		screen.findViewById(R.id.set_remind).performClick();
		// No data intent is passed along, so only the result code reaches the list's
		// onActivityResult.
		shadowOf(list).receiveResult(started, shadowOf(screen).getResultCode(), null);
	}

	@Test
	public void reminderTimeEditedThenReminderDeleted() throws Exception {
		RenhRemindMainActivity main = openFromHome(Login.toMain("13650000093"), com.taltatra.rhhealth.R.id.iv_othersRemind, RenhRemindMainActivity.class);
		main.findViewById(R.id.tv_top_right).performClick();
		Intent adding = Ui.nextStarted(main);
		save(main, adding, Ui.open(adding, RenhRemindAddActivity.class));
		// The add screen is saved without changes, so these two alarms are its default times.
		assertEquals(List.of("20:00", "8:00"), alarmTimes());

		// tapped in the list, its 8:00 becomes 7:30
		ListView list = (ListView) main.findViewById(R.id.remind_list);
		// Clicking row 0, the only reminder, should start the add/edit screen again, this time for
		// that reminder. nextStarted picks up that intent.
		list.performItemClick(null, 0, 0);
		Intent editing = Ui.nextStarted(main);
		RenhRemindAddActivity edit = Ui.open(editing, RenhRemindAddActivity.class);
		((ListView) edit.findViewById(R.id.add_remind_time_list)).performItemClick(null, 0, 0);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(7, 30);
		// updateTime only moves the picker; the new time reaches the reminder when the positive
		// button fires the dialog's time-set callback.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		save(main, editing, edit);
		assertEquals(List.of("20:00", "7:30"), alarmTimes());
		// Row 0 is built fresh from the adapter, so this checks the adapter's current data rather
		// than a view that might be stale.
		assertEquals("7:30", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.remind_time)).getText().toString());

		// a long press on its row deletes it, its alarms with it
		Ui.longPress(list, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The delete finishes later, so the test waits for the empty-list layout to appear and
		// only then checks that no alarm is left.
		Ui.await(() -> main.findViewById(R.id.remind_null_layou).getVisibility() == View.VISIBLE);
		assertEquals(List.of(), alarmTimes());
	}
}
