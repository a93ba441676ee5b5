/*
 * Checks that a doctor's reply raises a notification while the app is in the background, and that
 * tapping it reopens the same consultation. The chat is opened and the theme claimed through
 * ChatWithDoctorTest's helpers. The background is then staged by hand: every resumed activity is
 * paused and stopped, and a running task is registered. Only after that is the reply sent, and the
 * notification is awaited and fired.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import static com.taltatra.rhhealth.activity.consultdetail.ChatWithDoctorTest.awaitReceived;
import static com.taltatra.rhhealth.activity.consultdetail.ChatWithDoctorTest.doctor;
import static com.taltatra.rhhealth.activity.consultdetail.ChatWithDoctorTest.openChat;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Login;
import testsupport.Ui;

/** A doctor's message while the app is in the background: a notification, whose tap opens the consultation's chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest {

	@Test
	public void doctorsReplyNotifiedAndItsTapOpensTheChat() throws Exception {
		// The theme id read here is the key for every doctor call and for the final check on the
		// reopened chat.
		RHChatActivity chat = openChat(Login.toMain("13620000206"));
		long themeId = chat.consultTheme.getId();
		// The claim only follows once the patient has joined the theme's room, so the test waits
		// for that first.
		Ui.await(() -> doctor().patientInRoom(themeId));
		doctor().claim(themeId);
		// The mask layer hiding shows that the claim has reached the chat, so the conversation is
		// live before the app is backgrounded.
		Ui.await(() -> chat.mask_layer.getVisibility() == View.GONE);

		// the user leaves the chat, then the app with the home key: its screens stop, its task stays in the background
		chat.finish();
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		// The resumed activities are copied first because pausing and stopping each one moves it
		// out of that stage while the loop runs.
		for (Activity a : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))) {
			instrumentation.callActivityOnPause(a);
			instrumentation.callActivityOnStop(a);
		}
		Application app = RuntimeEnvironment.getApplication();
		// One task, with the main screen as both base and top, is reported through the shadow
		// ActivityManager. The app therefore finds its task running while none of its screens is
		// resumed.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = new ComponentName(app, RHMainActivity1.class);
		task.topActivity = task.baseActivity;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

		doctor().reply(themeId, "记得按时吃药");
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The test waits until the notification manager holds any notification and takes the first
		// one.
		Notification shown = Ui.awaitValue(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
		assertEquals("健康助手发来了新消息", shadowOf(shown).getContentText().toString());
		// Sending the content intent records a started activity on the application. That intent is
		// opened as a chat, which must show the reply for the same theme.
		shown.contentIntent.send();
		RHChatActivity opened = Ui.open(shadowOf(app).getNextStartedActivity(), RHChatActivity.class);
		assertEquals("记得按时吃药", awaitReceived(opened));
		assertEquals(themeId, (long) opened.consultTheme.getId());
	}
}
