/*
 * Drives the settings screen, reached from the "my" tab's top bar, and the screens it opens, all
 * against the test backend. Each test logs in with its own phone number. It then checks the UI
 * (toasts, dialogs, started intents, visibility) and also what the backend or SPUtil stored. The
 * version test publishes versions on the shared backend and resets them in a finally block so
 * other tests see no update. The logout test uses ChatWithDoctorTest's helpers to show that
 * logging out disconnects the IM client and that logging in again rejoins the consultation's room.
 */
package com.taltatra.rhhealth.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.consultdetail.ChatWithDoctorTest;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.MainEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** Settings and the screens it opens: feedback, version check, message alerts, change password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** Settings as the icon on the "my" tab's top bar opens them. */
	public static RHSettingActivity openSettings(RHMainActivity1 main) {
		// The icon sits on the "my" tab's top bar, so that tab is selected first.
		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		ViewGroup right = (ViewGroup) main.findViewById(R.id.my_topbar).findViewById(R.id.topbar_ll);
		// The icon is taken as the last child of the bar's container, so a change in that
		// container's child order breaks this lookup.
		right.getChildAt(right.getChildCount() - 1).performClick();
		return Ui.follow(main, RHSettingActivity.class);
	}

	/** The shown dialog, newest first, whose view id holds text; null if none. */
	private static Dialog dialogWith(int id, String text) {
		// The list can hold dialogs already dismissed, so it is walked newest first and isShowing
		// is required. Dialogs without the id give a null view and are skipped.
		java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			TextView t = (TextView) shown.get(i).findViewById(id);
			if (shown.get(i).isShowing() && t != null && text.equals(t.getText().toString())) {
				return shown.get(i);
			}
		}
		return null;
	}

	@Test
	public void settingsFromMyTabOpenAboutUsCommonQuestionsAndStoreFeedback() throws Exception {
		RHSettingActivity settings = openSettings(Login.toMain("13610000041"));

		settings.findViewById(R.id.ll_about_us).performClick();
		RHAboutUsActivity about = Ui.follow(settings, RHAboutUsActivity.class);
		// The about screen shows the version name as text.
		assertEquals("V2.0", ((TextView) about.findViewById(R.id.txt_versions_code)).getText().toString());
		settings.findViewById(R.id.ll_common_question).performClick();
		// Only the started intent's page extra is checked; the web view is not run.
		assertEquals("http://www.healthapp.example/h5/common-problems.html",
				shadowOf(settings).getNextStartedActivity().getStringExtra("message_h5_inner"));

		settings.findViewById(R.id.ll_opinion_feedback).performClick();
		RHFeedbackActivity feedback = Ui.follow(settings, RHFeedbackActivity.class);
		// Empty content is refused with a toast before any request is sent.
		feedback.findViewById(R.id.btn_submit).performClick();
		assertEquals("请填写您要反馈的内容！", ShadowToast.getTextOfLatestToast());
		((EditText) feedback.findViewById(R.id.et_content)).setText("Please add dark mode");
		feedback.findViewById(R.id.btn_submit).performClick();
		// A successful submission finishes the feedback screen. The backend record then holds the
		// phone, the content and type "1".
		Ui.await(feedback::isFinishing);
		assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(MainEndpoints.of(Backend.get()).feedback().stream().anyMatch(
				f -> "13610000041".equals(f.get("mobile")) && "Please add dark mode".equals(f.get("content")) && "1".equals(f.get("type"))));
	}

	@Test
	public void versionCheckSaysLatestUntilAnUpdateIsPublished() throws Exception {
		BackendServer backend = Backend.get();
		MainEndpoints store = MainEndpoints.of(backend);
		RHSettingActivity settings = openSettings(Login.toMain("13610000042"));
		settings.findViewById(R.id.ll_versions).performClick();
		// With no version published, the check reports the latest version and the new-version tag
		// stays invisible. The dialog is dismissed before the next check.
		Ui.awaitValue(() -> dialogWith(R.id.reminder_text, "当前已是最新版本！")).dismiss();
		assertEquals(View.INVISIBLE, settings.findViewById(R.id.img_version_tag).getVisibility());
		try {
			// A type 2 version shows the settings tag, is kept by SPUtil, and confirming it opens
			// the download address with ACTION_VIEW.
			store.publishVersion(2, "9.0", "http://127.0.0.1/app-9.0.apk");
			settings.findViewById(R.id.ll_versions).performClick();
			Dialog offer = Ui.awaitValue(() -> dialogWith(R.id.reminder_text, "检测到新版本！"));
			assertEquals(View.VISIBLE, settings.findViewById(R.id.img_version_tag).getVisibility());
			assertEquals(2, SPUtil.readUpdateType());
			offer.findViewById(R.id.reminder_certain_Ll).performClick();
			Intent download = shadowOf(settings).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, download.getAction());
			assertEquals("http://127.0.0.1/app-9.0.apk", download.getDataString());

			// the main screen's once-a-day check (no check yet today): a forced update
			store.publishVersion(1, "9.0", "http://127.0.0.1/app-9.0.apk");
			// Clearing the saved date makes the main screen run its check when it opens after
			// login.
			SPUtil.saveCurrentDate("");
			RHMainActivity1 main = Login.toMain("13610000042");
			// Type 1 comes in the other dialog layout, found by dialog_text. Confirming it opens
			// the download and finishes the main screen.
			Ui.awaitValue(() -> dialogWith(R.id.dialog_text, "检测到新版本！")).findViewById(R.id.dialog_certain_Ll).performClick();
			assertEquals("http://127.0.0.1/app-9.0.apk", shadowOf(main).getNextStartedActivity().getDataString());
			assertTrue(main.isFinishing());
		} finally {
			// Runs even when an assertion fails, so the shared backend reports no update to later
			// tests.
			store.publishVersion(0, "", "");
		}
	}

	@Test
	public void messageAlertsOffIsStoredAndHidesTheOptions() throws Exception {
		RHSettingActivity settings = openSettings(Login.toMain("13610000043"));
		settings.findViewById(R.id.ll_message_warn).performClick();
		RHMessageWarnActivity warn = Ui.follow(settings, RHMessageWarnActivity.class);
		assertEquals(View.VISIBLE, warn.findViewById(R.id.ll_inform_voice).getVisibility());
		warn.findViewById(R.id.ll_receive_new_message).performClick();
		// The test waits for the sound option to hide, then checks that the backend's first
		// message setting and SPUtil both hold false.
		Ui.await(() -> warn.findViewById(R.id.ll_inform_voice).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, warn.findViewById(R.id.img_receive_new_message_close).getVisibility());
		assertEquals("false", MainEndpoints.of(Backend.get()).messageSetting("13610000043")[0]);
		assertEquals(false, SPUtil.readIsAllowMessage());
	}

	@Test
	public void passwordChangeNeedsMatchingNewPasswordsAndIsStored() throws Exception {
		RHSettingActivity settings = openSettings(Login.toMain("13610000044"));
		// The token before the change, used below to show that the change issues a new one.
		String oldToken = SPUtil.readUserToken();
		settings.findViewById(R.id.ll_update_password).performClick();
		RHUpdatepasswordActivity a = Ui.follow(settings, RHUpdatepasswordActivity.class);
		View root = a.getWindow().getDecorView();
		Ui.type(root, R.id.et_old_password, Login.PASSWORD);
		Ui.type(root, R.id.et_new_password, "newpw1");
		Ui.type(root, R.id.et_affirm_new_password, "newpw2");
		// Mismatched new passwords are refused with a toast before any request, so no wait is
		// needed.
		a.findViewById(R.id.btn_affirm_update).performClick();
		assertEquals("新密码不一致，请确认！", ShadowToast.getTextOfLatestToast());
		Ui.type(root, R.id.et_affirm_new_password, "newpw1");
		a.findViewById(R.id.btn_affirm_update).performClick();
		Ui.await(a::isFinishing);
		assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
		// On success the screen starts settings again and finishes itself.
		assertEquals(RHSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("newpw1", Backend.get().user("13610000044").get("password"));
		// The app keeps the token the backend issued with the new password, which differs from the
		// earlier one.
		assertEquals(Backend.get().user("13610000044").get("userToken"), SPUtil.readUserToken());
		assertTrue(!oldToken.equals(SPUtil.readUserToken()));
	}

	@Test
	public void logOutClosesTheImConnectionAndLoggingInAgainRejoinsTheConsultation() throws Exception {
		RHMainActivity1 main = Login.toMain("13610000045");
		RHChatActivity chat = ChatWithDoctorTest.openChat(main);
		long themeId = ChatWithDoctorTest.themeId(chat);
		Ui.await(() -> ChatWithDoctorTest.doctor().patientInRoom(themeId));
		// The doctor side claims the consultation before the chat screen closes, so there is a
		// room to rejoin after the next login.
		ChatWithDoctorTest.doctor().claim(themeId);
		chat.finish();
		RHSettingActivity settings = openSettings(main);

		settings.findViewById(R.id.btn_log_out).performClick();
		// The logout needs the confirm button of the dialog it shows.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		Ui.await(settings::isFinishing);
		assertEquals(RHUserLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		// The IM disconnect is awaited separately, because it may complete after settings has
		// finished.
		Ui.await(() -> !EMChatManager.getInstance().isConnected());

		RHMainActivity1 again = Login.toMain("13610000045");
		// The IM connection must come back before the test checks that the room was rejoined.
		Ui.await(EMChatManager.getInstance()::isConnected);
		// the consultation's room is joined again, so the doctor's reply reaches the app
		Ui.await(() -> ChatWithDoctorTest.doctor().patientInRoom(themeId));
		ChatWithDoctorTest.doctor().reply(themeId, "记得复查");
		// The reply is read from the chat screen reopened through the consultation history.
		RHChatActivity reopened = ChatWithDoctorTest.fromHistory(again);
		assertEquals("记得复查", ChatWithDoctorTest.awaitReceived(reopened));
	}
}
