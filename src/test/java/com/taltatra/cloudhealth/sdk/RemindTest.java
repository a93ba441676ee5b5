/*
 * Checks the reminder flow end to end under Robolectric. Adding a reminder from the home tab
 * schedules one daily repeating alarm for each of its times, the list shows it, and firing an
 * alarm's PendingIntent opens the reminder screen with its time and message. A reminder that is
 * switched off still has its alarm fire, but nothing is shown. A reminder whose first time is
 * unchecked lists its remaining time, and the reminder screen still opens when no alarm tone has
 * been set. Each test logs in with its own account and reaches the list through
 * HealthRecordTest.openFromHome.
 */
package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhRemindAddActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhRemindMainActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhRemindShowActivity;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testsupport.Login;
import testsupport.Ui;

/** Reminders from the home tab: added with its times, listed, and shown when its alarm goes off. */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {

	@Test
	public void reminderAddedIsListedAndItsAlarmShowsIt() throws Exception {
		RenhRemindMainActivity main = openFromHome(Login.toMain("13650000021"), com.taltatra.rhhealth.R.id.iv_othersRemind, RenhRemindMainActivity.class);
		assertEquals(View.VISIBLE, main.findViewById(R.id.remind_null_layou).getVisibility());
		main.findViewById(R.id.tv_top_right).performClick();
		Intent addIntent = Ui.nextStarted(main);
		RenhRemindAddActivity add = Ui.open(addIntent, RenhRemindAddActivity.class);
		add.findViewById(R.id.remind_name_layout).performClick();
		// Item index 2 of the reminder-type dialog picks the type whose name and fixed message the
		// later assertions expect.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		((EditText) add.findViewById(R.id.remind_name)).setText("降压药");
		add.findViewById(R.id.set_remind).performClick();
		// Saving finishes the add screen at once, and its alarms are already scheduled before the
		// list receives any result.
		assertTrue(add.isFinishing());

		// one daily alarm per time (8:00 and 20:00)
		ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(2, scheduled.size());
		for (ShadowAlarmManager.ScheduledAlarm a : scheduled) {
			// INTERVAL_DAY is 86,400,000 ms, so each alarm repeats once a day at its time.
			assertEquals(AlarmManager.INTERVAL_DAY, a.getIntervalMs());
		}

		shadowOf(main).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
		ListView list = (ListView) main.findViewById(R.id.remind_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// The row shows the type's name, not the typed name; the typed name only appears at the
		// end of the alarm message.
		assertEquals("服药提醒", ((TextView) row.findViewById(R.id.remind_name)).getText().toString());

		// the 8:00 alarm goes off
		ShadowAlarmManager.ScheduledAlarm morning = null;
		// Picks the alarm that triggers at 8:00 local time. If none matched, morning would stay
		// null and the send below would fail with a NullPointerException.
		for (ShadowAlarmManager.ScheduledAlarm a : scheduled) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(a.getTriggerAtMs());
			if (c.get(Calendar.HOUR_OF_DAY) == 8 && c.get(Calendar.MINUTE) == 0) {
				morning = a;
			}
		}
		// the phone's alarm tone, which the reminder screen plays
		Uri tone = Uri.parse("content://media/internal/audio/media/7");
		RingtoneManager.setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_ALARM, tone);
		// The tone is registered with ShadowMediaPlayer as a 3000 ms clip with no preparation
		// delay. Without registered media info, the shadow player cannot load that source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), tone), new ShadowMediaPlayer.MediaInfo(3000, 0));
		// Sending the stored PendingIntent stands in for the alarm going off at 8:00.
		morning.operation.send();
		// The reminder screen is started from outside the list activity, so the test watches the
		// application's started activities and waits for one to appear.
		Ui.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(RenhRemindShowActivity.class.getName(), show.getComponent().getClassName());
		RenhRemindShowActivity shown = Ui.open(show, RenhRemindShowActivity.class);
		assertEquals("8:00", ((TextView) shown.findViewById(R.id.clock_time)).getText().toString());
		// The message is the medication type's fixed text followed directly by the name typed
		// earlier.
		assertEquals("该吃药了，按时服药保证您快快健康噢降压药", ((TextView) shown.findViewById(R.id.remind_text)).getText().toString());

		// switched off in the list: the alarm still goes off, nothing is shown
		((CompoundButton) row.findViewById(R.id.remind_open)).setChecked(false);
		// Clearing the started activities first means the null check below only sees what this
		// second send starts.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		morning.operation.send();
		// Running the main looper's queued work lets any activity start posted by the alarm's
		// handling happen before the check.
		shadowOf(getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void reminderWhoseFirstTimeIsOffListsItsOnTime() throws Exception {
		RenhRemindMainActivity main = openFromHome(Login.toMain("13650000022"), com.taltatra.rhhealth.R.id.iv_othersRemind, RenhRemindMainActivity.class);
		main.findViewById(R.id.tv_top_right).performClick();
		Intent addIntent = Ui.nextStarted(main);
		RenhRemindAddActivity add = Ui.open(addIntent, RenhRemindAddActivity.class);
		ListView times = (ListView) add.findViewById(R.id.add_remind_time_list);
		((CompoundButton) times.getChildAt(0).findViewById(R.id.choose_remind_check)).setChecked(false);
		add.findViewById(R.id.set_remind).performClick();
		assertTrue(add.isFinishing());

		shadowOf(main).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
		ListView list = (ListView) main.findViewById(R.id.remind_list);
		View row = list.getAdapter().getView(0, null, list);
		// The list row shows the first time that is switched on, not simply the first time in the
		// list.
		assertEquals("20:00", ((TextView) row.findViewById(R.id.remind_time)).getText().toString());
	}

	@Test
	public void reminderIsShownOnAPhoneWithoutAnAlarmTone() throws Exception {
		// The reminder is built by hand and the show screen is opened directly, with no alarm and
		// no alarm tone set in this test.
		RenhBeanRemind remind = new RenhBeanRemind();
		remind.type = "起床提醒";
		// With an empty name, the message is only the wake-up type's fixed text, with nothing
		// added after it.
		remind.remind_name = "";
		remind.time = "7:00";
		Intent show = new Intent(RuntimeEnvironment.getApplication(), RenhRemindShowActivity.class).putExtra("remind", remind);
		RenhRemindShowActivity shown = Ui.open(show, RenhRemindShowActivity.class);
		assertEquals("该起床了，起床后饮一杯温水可以让精神焕发", ((TextView) shown.findViewById(R.id.remind_text)).getText().toString());
	}
}
