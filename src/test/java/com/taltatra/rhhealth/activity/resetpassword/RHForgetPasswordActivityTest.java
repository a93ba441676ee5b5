/*
 * Tests the forgotten-password screen against the test backend. One test goes from the login
 * screen's link through the SMS code to a new password, then logs in with it. The other shows that
 * after a code request is refused for an unknown phone, a second request with a registered phone
 * goes straight through. Both wait on toasts because the requests answer asynchronously.
 */
package com.taltatra.rhhealth.activity.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testsupport.Ui.await;
import static testsupport.Ui.tap;
import static testsupport.Ui.type;

import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class RHForgetPasswordActivityTest {
	private static final String PHONE = "13800000301";

	@Test
	public void resetWithSmsCodeLetsTheNewPasswordLogIn() throws Exception {
		// The user must already exist so the reset can succeed and the later login can show the
		// password changed.
		Backend.get().addUser(PHONE, "oldpass");
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		tap(login.findViewById(R.id.rh_login_forget_password));
		RHForgetPasswordActivity a = Ui.follow(login, RHForgetPasswordActivity.class);
		View root = a.getWindow().getDecorView();

		type(root, R.id.et_phone_change, PHONE);
		a.findViewById(R.id.btn_get_code).performClick();
		await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		type(root, R.id.et_code_change, Backend.get().lastSmsCode(PHONE));
		type(root, R.id.et_pwd_change, "newpass");
		type(root, R.id.et_confirm_pwd_change, "newpass");
		a.findViewById(R.id.btn_save_new_password).performClick();
		// A successful save finishes the screen, which is the signal to wait for.
		await(a::isFinishing);
		assertEquals("密码设置成功！", ShadowToast.getTextOfLatestToast());

		// Logging in with the new password is the end-to-end proof that the backend stored it.
		Login.logIn(PHONE, "newpass");
	}

	@Test
	public void aRefusedCodeRequestLetsTheUserAskAgainAtOnce() throws Exception {
		String phone = "13800000302";
		Backend.get().addUser(phone, "oldpass");
		// Opened directly, without going through the login screen.
		RHForgetPasswordActivity a = Robolectric.buildActivity(RHForgetPasswordActivity.class).setup().get();
		View root = a.getWindow().getDecorView();

		// This number was never added to the backend, so the request is refused.
		type(root, R.id.et_phone_change, "13800000399");
		a.findViewById(R.id.btn_get_code).performClick();
		await(() -> "Phone not registered".equals(ShadowToast.getTextOfLatestToast()));
		type(root, R.id.et_phone_change, phone);
		// Tapped again without advancing the clock, so success here shows the refused request left
		// no countdown holding the button.
		a.findViewById(R.id.btn_get_code).performClick();
		await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertNotNull(Backend.get().lastSmsCode(phone));
	}
}
