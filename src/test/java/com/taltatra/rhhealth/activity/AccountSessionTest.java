/*
 * Covers an account's session across screens under Robolectric. A new user's first login leads to
 * profile completion, where each input is checked before the profile is saved to the backend.
 * Logging out clears the stored token both on the phone and on the server, and logging in again
 * goes straight to the main screen and its IM login. Two short tests pin down the nickname filter
 * and the birthday wheel's day cap. The last test shows that a reply marking the token as lapsed
 * clears the stored login and opens the login screen.
 */
package com.taltatra.rhhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.easemob.chat.EMChatManager;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.information.RHCompleteNicknameActivity;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.activity.setting.RHSettingActivity;
import com.taltatra.rhhealth.activity.setting.SettingsTest;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.request.login.LoginApi;
import com.taltatra.rhhealth.util.ImageCrop;
import com.taltatra.rhhealth.util.SPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The session around an account: complete the profile after the first login, log out, a lapsed token. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {

	private static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void newUserCompletesProfileLogsOutAndLogsInToMain() throws Exception {
		BackendServer backend = Backend.get();
		backend.addUser("13900000501", "pw0501");
		Intent next = Login.logIn("13900000501", "pw0501");
		assertEquals(RHCompleteNicknameActivity.class.getName(), next.getComponent().getClassName());
		RHCompleteNicknameActivity a = Ui.open(next, RHCompleteNicknameActivity.class);

		// "Next" refuses a profile without an uploaded avatar, then without a nickname
		a.findViewById(R.id.user_btn_next).performClick();
		// The avatar is checked first, so a profile with nothing filled in stops here.
		assertEquals("请添加头像！", ShadowToast.getTextOfLatestToast());

		// avatar: gallery -> crop -> upload
		a.findViewById(R.id.rimg_head_portrait).performClick();
		latestDialog().findViewById(R.id.select_picture).performClick();
		Intent pick = Ui.nextStarted(a);
		// A real 120x160 JPEG in the cache directory gives the crop screen a file it can decode.
		File picture = new File(a.getCacheDir(), "face.jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The gallery's reply is faked with RESULT_OK and the file's URI, which leads the screen
		// to start its crop activity.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		Intent crop = Ui.nextStarted(a);
		assertEquals(ImageCrop.class.getName(), crop.getComponent().getClassName());
		ImageCrop cropScreen = Ui.open(crop, ImageCrop.class);
		cropScreen.findViewById(R.id.button_yes).performClick();
		assertTrue(cropScreen.isFinishing());
		// The crop screen's own result code and result intent are passed back, carrying the
		// cropped image.
		shadowOf(a).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
		// The upload happens in the background, and it is done once the user info holds an icon
		// URL.
		Ui.await(() -> LoginUserManager.getInstance().getUserInfo().getUserIconUrl() != null);

		a.findViewById(R.id.user_btn_next).performClick();
		assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());

		// nickname typed key by key: only letters, digits and Chinese stay, at most 12
		a.findViewById(R.id.ll_nick).performClick();
		EditText nick = (EditText) latestDialog().findViewById(R.id.edit_nick_name);
		// Each character is inserted at the cursor on its own, so an input filter sees one key at
		// a time. The space and the star are dropped, and "小明" plus "abcdefghij" makes 12
		// characters, so the final "k" is refused.
		for (char c : "小明 ☆abcdefghijk".toCharArray()) {
			nick.getText().insert(nick.getSelectionEnd(), String.valueOf(c));
		}
		latestDialog().findViewById(R.id.nick_dialog_confirm).performClick();
		a.findViewById(R.id.ll_sex).performClick();
		Ui.tap(latestDialog().findViewById(R.id.female));
		a.findViewById(R.id.ll_born).performClick();
		// The wheels are zero-based offsets: year 1900 + 90 is 1990, month index 4 is May and day
		// index 19 is the 20th, which gives 1990-05-20.
		Dialog date = latestDialog();
		((WheelView) date.findViewById(R.id.wheel_year)).setCurrentItem(1990 - 1900);
		((WheelView) date.findViewById(R.id.wheel_month)).setCurrentItem(4);
		((WheelView) date.findViewById(R.id.wheel_day)).setCurrentItem(19);
		date.findViewById(R.id.dialog_certain_Ll).performClick();
		// The height wheel starts at 80, so item 85 is 165.
		a.findViewById(R.id.ll_height).performClick();
		((WheelView) latestDialog().findViewById(R.id.world_wheel)).setCurrentItem(165 - 80);
		latestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		a.findViewById(R.id.user_btn_next).performClick();
		// Weight is the only field still empty, so the check now names it.
		assertEquals("请选择体重！", ShadowToast.getTextOfLatestToast());
		// The weight wheel starts at 20, so item 32 is 52.
		a.findViewById(R.id.ll_weight).performClick();
		((WheelView) latestDialog().findViewById(R.id.world_wheel)).setCurrentItem(52 - 20);
		latestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		assertEquals("1990-05-20", ((TextView) a.findViewById(R.id.txt_birthday)).getText().toString());

		a.findViewById(R.id.user_btn_next).performClick();
		Ui.await(a::isFinishing);
		RHMainActivity1 first = Ui.follow(a, RHMainActivity1.class);
		Map<String, Object> u = backend.user("13900000501");
		assertEquals("小明abcdefghij", u.get("nick"));
		assertEquals("ERHFemale", u.get("sex"));
		assertEquals("165", u.get("heightStr"));
		assertEquals("52", u.get("weightStr"));
		// An isNew value of 0 marks the profile as completed, both on the server and in SPUtil.
		assertEquals(0, u.get("isNew"));
		// The server stores the birthday as a string holding the epoch milliseconds of local
		// midnight on that day.
		assertEquals(String.valueOf(LocalDate.of(1990, 5, 20).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()), u.get("birthDay"));
		assertTrue(((String) u.get("userIconUrl")).startsWith(backend.url() + "files/"));
		assertEquals(0, SPUtil.readIsNew());

		// log out from settings
		RHSettingActivity settings = SettingsTest.openSettings(first);
		settings.findViewById(R.id.btn_log_out).performClick();
		latestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		Ui.await(settings::isFinishing);
		assertEquals(RHUserLoginActivity.class.getName(), Ui.nextStarted(settings).getComponent().getClassName());
		assertEquals("", SPUtil.readUserToken());
		assertEquals(0, SPUtil.readLoginTag());
		assertNull(backend.user("13900000501").get("userToken"));

		// log in again: straight to the main screen, which logs in to the IM server and stays
		Intent main = Login.logIn("13900000501", "pw0501");
		assertEquals(RHMainActivity1.class.getName(), main.getComponent().getClassName());
		RHMainActivity1 m = Ui.open(main, RHMainActivity1.class);
		// The test waits until the main screen either finishes its IM login or finishes itself, so
		// the assertions below report which one happened.
		Ui.await(() -> LoginUserManager.getInstance().isHxLogin() || m.isFinishing());
		assertTrue(EMChatManager.getInstance().isConnected());
		assertFalse(m.isFinishing());
	}

	@Test
	public void nicknameAtTheLimitKeepsItsLettersWhenARefusedKeyFollows() throws Exception {
		Backend.get().addUser("13900000503", "pw0503");
		RHCompleteNicknameActivity a = Ui.open(Login.logIn("13900000503", "pw0503"), RHCompleteNicknameActivity.class);
		a.findViewById(R.id.ll_nick).performClick();
		EditText nick = (EditText) latestDialog().findViewById(R.id.edit_nick_name);
		// Twelve letters reach the limit, and the refused "!" must not remove any of them.
		for (char c : "abcdefghijkl!".toCharArray()) {
			nick.getText().insert(nick.getSelectionEnd(), String.valueOf(c));
		}
		assertEquals("abcdefghijkl", nick.getText().toString());
	}

	@Test
	public void birthdayDayIsCappedWhenTheMonthIsShorter() throws Exception {
		Backend.get().addUser("13900000504", "pw0504");
		RHCompleteNicknameActivity a = Ui.open(Login.logIn("13900000504", "pw0504"), RHCompleteNicknameActivity.class);
		a.findViewById(R.id.ll_born).performClick();
		// Day index 30 is the 31st of January 2023. Switching the month to February must cap the
		// day at 28, because 2023 is not a leap year.
		Dialog date = latestDialog();
		((WheelView) date.findViewById(R.id.wheel_year)).setCurrentItem(2023 - 1900);
		((WheelView) date.findViewById(R.id.wheel_month)).setCurrentItem(0);
		((WheelView) date.findViewById(R.id.wheel_day)).setCurrentItem(30);
		((WheelView) date.findViewById(R.id.wheel_month)).setCurrentItem(1);
		date.findViewById(R.id.dialog_certain_Ll).performClick();
		assertEquals("2023-02-28", ((TextView) a.findViewById(R.id.txt_birthday)).getText().toString());
	}

	@Test
	public void replyWithLapsedTokenClearsLoginAndOpensLogin() throws Exception {
		RHMainActivity1 main = Login.toMain("13900000502");
		// the same account logs in on another phone: the stand-in ends this phone's token
		final boolean[] elsewhere = new boolean[1];
		// Logging in with the same account through LoginApi ends this phone's token on the server;
		// a code of 0 means that login succeeded.
		LoginApi.login(RuntimeEnvironment.getApplication(), "13900000502", Login.PASSWORD, 1, 1, new ResponseCallbackImpl<UserResult>() {
			@Override
			public void onSuccess(UserResult r) {
				elsewhere[0] = r.getCode() == 0;
			}

			@Override
			public void onFailed(Throwable t, int status) {
			}
		});
		// Settings is opened only after the other login succeeds, so its next request carries a
		// token the server no longer accepts.
		Ui.await(() -> elsewhere[0]);

		RHSettingActivity settings = SettingsTest.openSettings(main);
		// The versions entry sends a request, and its reply carries the lapsed-token answer.
		settings.findViewById(R.id.ll_versions).performClick();
		Ui.await(() -> SPUtil.readLoginTag() == 0);
		Intent next = Ui.nextStarted(settings);
		assertEquals(RHUserLoginActivity.class.getName(), next.getComponent().getClassName());
		// The mask checks only CLEAR_TOP, whatever other flags the intent carries.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEquals("", SPUtil.readUserToken());
		assertEquals("", SPUtil.readUserId());
		assertEquals(null, SPUtil.readUser());
		assertEquals("Login expired, please log in again", ShadowToast.getTextOfLatestToast());
	}
}
