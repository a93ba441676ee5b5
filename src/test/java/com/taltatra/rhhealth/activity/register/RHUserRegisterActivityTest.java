/*
 * Drives the register screen in Robolectric against the test backend. One test follows the whole
 * path: the login screen's register link, the SMS code, the agreement link, then submitting. It
 * ends on the profile-completion screen and checks that the backend stored the password and the
 * app stored the backend's user id. The other test checks the refusals in the order the screen
 * applies them: missing phone, empty phone or password, empty code, and then a code the server
 * rejects. The code countdown runs on the main looper's clock, so the first test advances that
 * clock to see the label restored.
 */
package com.taltatra.rhhealth.activity.register;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.awaitValue;
import static testsupport.Ui.tap;
import static testsupport.Ui.type;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.util.SPUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class RHUserRegisterActivityTest {
	/**
	 * The first test registers this number; the second uses its own number, which it checks the
	 * backend never stores.
	 */
	private static final String PHONE = "13800000201";

	/** SPUtil keeps the first test's Application, so a login from another test would still be stored. */
	@Before
	public void loggedOut() {
		SPUtil.saveUserId("");
		SPUtil.saveUserToken("");
	}

	/** The register screen as the login screen's "register" link opens it. */
	private static RHUserRegisterActivity openFromLogin() {
		// Built and set up directly, so each test starts from the login screen with no main screen
		// before it.
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		tap(login.findViewById(R.id.rh_login_register));
		return Ui.follow(login, RHUserRegisterActivity.class);
	}

	@Test
	public void newUserRegistersWithSmsCodeAndLandsOnCompleteProfile() throws Exception {
		RHUserRegisterActivity a = openFromLogin();
		View root = a.getWindow().getDecorView();
		Button sendCode = (Button) a.findViewById(R.id.btn_send_code);
		type(root, R.id.et_phone_change, PHONE);
		sendCode.performClick();
		// The code request is answered asynchronously, so the test waits for the countdown label
		// before checking the success toast and that the button no longer takes clicks.
		await(() -> sendCode.getText().toString().endsWith("s后重新获取"));
		assertEquals("获取成功，请注意手机短信！", ShadowToast.getTextOfLatestToast());
		assertFalse(sendCode.isClickable());

		// Only the started intent's target is checked; the web view screen itself is never run.
		tap(a.findViewById(R.id.tv_text_agreement));
		Intent agreement = shadowOf(a).getNextStartedActivity();
		assertEquals("com.taltatra.rhhealth.activity.common.RHWebViewActivity", agreement.getComponent().getClassName());

		// Reads the code the backend generated for this phone, so no fixed code is needed.
		type(root, R.id.et_code_change, Backend.get().lastSmsCode(PHONE));
		type(root, R.id.et_pwd_change, "regpass1");
		type(root, R.id.et_confirm_pwd_change, "regpass1");
		a.findViewById(R.id.btn_submit_register).performClick();

		// Registration also answers asynchronously, so the test waits until a started activity
		// appears.
		Intent next = awaitValue(() -> shadowOf(a).getNextStartedActivity());
		assertEquals("com.taltatra.rhhealth.activity.information.RHCompleteNicknameActivity", next.getComponent().getClassName());
		assertEquals("注册成功,请完善信息！", ShadowToast.getTextOfLatestToast());
		assertEquals("regpass1", Backend.get().user(PHONE).get("password"));
		// The stored id is the one the backend assigned, and the @Before clears it again for later
		// tests.
		assertEquals(Backend.get().user(PHONE).get("userId"), SPUtil.readUserId());

		// Sixty seconds of looper time runs the countdown out, and the label returns to the
		// get_sms_code string.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(a.getString(R.string.get_sms_code), sendCode.getText().toString());
	}

	@Test
	public void emptyFieldsAndWrongCodeAreRefused() throws Exception {
		RHUserRegisterActivity a = openFromLogin();
		View root = a.getWindow().getDecorView();
		View submit = a.findViewById(R.id.btn_submit_register);
		// With no phone typed the request is refused before any network call, so the toast is
		// checked without waiting.
		a.findViewById(R.id.btn_send_code).performClick();
		assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
		// Phone and password are checked before the code, so with every field empty the message
		// names the phone or password.
		submit.performClick();
		assertEquals("手机或密码为空！", ShadowToast.getTextOfLatestToast());

		type(root, R.id.et_phone_change, "13800000202");
		type(root, R.id.et_pwd_change, "regpass2");
		type(root, R.id.et_confirm_pwd_change, "regpass2");
		// With phone and matching passwords filled in, the empty code is the next check to fail.
		submit.performClick();
		assertEquals("验证码为空！", ShadowToast.getTextOfLatestToast());

		// The backend never sent this code. The refusal comes from the server, hence the await,
		// and its message text is shown as the server sent it.
		type(root, R.id.et_code_change, "000000");
		submit.performClick();
		await(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
		// The refused code leaves no user in the backend and starts no next screen.
		assertNull(Backend.get().user("13800000202"));
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
