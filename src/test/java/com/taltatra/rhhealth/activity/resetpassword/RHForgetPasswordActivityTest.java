package com.taltatra.rhhealth.activity.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.tap;
import static testsupport.Ui.type;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class RHForgetPasswordActivityTest {
	private static final String PHONE = "13800000301";

	/** Logs in on a fresh login screen; returns the screen it opened, or null (the reply's toast tells why). */
	private static Intent login(String password) throws Exception {
		SPUtil.saveUserId("");
		SPUtil.saveUserToken("");
		ShadowToast.reset();
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		type(login.getWindow().getDecorView(), R.id.rh_login_account, PHONE);
		type(login.getWindow().getDecorView(), R.id.rh_login_password, password);
		login.findViewById(R.id.rh_login_btn).performClick();
		Intent[] next = new Intent[1];
		await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null || ShadowToast.getTextOfLatestToast() != null);
		return next[0];
	}

	@Test
	public void resetWithSmsCodeLeavesOnlyTheNewPasswordWorking() throws Exception {
		Backend.get().addUser(PHONE, "oldpass");
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		tap(login.findViewById(R.id.rh_login_forget_password));
		Intent intent = shadowOf(login).getNextStartedActivity();
		RHForgetPasswordActivity a = Robolectric.buildActivity(RHForgetPasswordActivity.class, intent).setup().get();
		View root = a.getWindow().getDecorView();

		type(root, R.id.et_phone_change, PHONE);
		a.findViewById(R.id.btn_get_code).performClick();
		await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		type(root, R.id.et_code_change, Backend.get().lastSmsCode(PHONE));
		type(root, R.id.et_pwd_change, "newpass");
		type(root, R.id.et_confirm_pwd_change, "newpass");
		a.findViewById(R.id.btn_save_new_password).performClick();
		await(() -> a.isFinishing());
		assertEquals("密码设置成功！", ShadowToast.getTextOfLatestToast());

		assertNull(login("oldpass"));
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertTrue(login("newpass") != null);
	}
}
