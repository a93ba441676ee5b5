/*
 * Exercises the login screen against the test backend. One test checks what a successful login
 * stores and where a new user is sent. The other checks when the button does nothing, when it
 * shows a toast, and how a server error is reported.
 */
package com.taltatra.rhhealth.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.type;

import android.app.Dialog;
import android.content.Intent;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.SPUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import testsupport.Login;

@RunWith(RobolectricTestRunner.class)
public class RHUserLoginActivityTest {

	/** SPUtil keeps the first test's Application, so a login from another test would still be stored. */
	@Before
	public void loggedOut() {
		// Clearing the stored id and token gives each test a logged-out start.
		SPUtil.saveUserId("");
		SPUtil.saveUserToken("");
	}

	private static RHUserLoginActivity open() {
		return Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
	}

	@Test
	public void loginStoresUserAndOpensCompleteProfileForNewUser() throws Exception {
		// The user's record returned here holds the ids and names that the login must store
		// locally.
		Map<String, Object> user = Backend.get().addUser("13800000101", "secret1");
		Intent next = Login.logIn("13800000101", "secret1");
		// A new user is sent to the nickname-completion screen rather than the main screen.
		assertEquals("com.taltatra.rhhealth.activity.information.RHCompleteNicknameActivity", next.getComponent().getClassName());
		assertEquals(Backend.get().user("13800000101").get("userToken"), SPUtil.readUserToken());
		assertEquals(user.get("userId"), SPUtil.readUserId());
		assertEquals(user.get("hxImUName"), LoginUserManager.getInstance().getHxImUName());
		assertEquals(1, SPUtil.readLoginTag());
	}

	@Test
	public void buttonWaitsForBothFieldsAndWrongPasswordShowsServerMessage() throws Exception {
		Backend.get().addUser("13800000102", "secret2");
		RHUserLoginActivity a = open();
		type(a.getWindow().getDecorView(), R.id.rh_login_account, "13800000102");
		a.findViewById(R.id.rh_login_btn).performClick();
		// With only the account filled in, a click opens no dialog and so sends no request.
		assertNull(ShadowDialog.getLatestDialog());

		type(a.getWindow().getDecorView(), R.id.rh_login_password, "wrong");
		// An empty account with a password filled in does nothing either.
		type(a.getWindow().getDecorView(), R.id.rh_login_account, "");
		a.findViewById(R.id.rh_login_btn).performClick();
		assertNull(ShadowDialog.getLatestDialog());

		// An account of spaces gets past the button's check but is refused with the empty-fields
		// toast.
		type(a.getWindow().getDecorView(), R.id.rh_login_account, "   ");
		a.findViewById(R.id.rh_login_btn).performClick();
		assertEquals("账号或密码为空！", ShadowToast.getTextOfLatestToast());

		type(a.getWindow().getDecorView(), R.id.rh_login_account, "13800000102");
		a.findViewById(R.id.rh_login_btn).performClick();
		// A full pair shows a loading dialog while the request runs. The server's message must
		// then arrive as the toast, close the dialog and leave the screen open with nothing
		// started.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(loading.isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(a.isFinishing());
	}
}
