package testsupport;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.util.SPUtil;

import org.robolectric.Robolectric;

/** A user logs in on the login screen as a person does: phone and password typed, the login button pressed. */
public final class Login {
	public static final String PASSWORD = "pw";

	private Login() {
	}

	/**
	 * Types phone and password into a new login screen and presses login; returns the Intent of the screen it starts
	 * (the stored login of an earlier test is cleared first: SPUtil outlives a test in this JVM).
	 */
	public static Intent logIn(String phone, String password) throws InterruptedException {
		SPUtil.saveUserId("");
		SPUtil.saveUserToken("");
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		View root = login.getWindow().getDecorView();
		Ui.type(root, R.id.rh_login_account, phone);
		Ui.type(root, R.id.rh_login_password, password);
		login.findViewById(R.id.rh_login_btn).performClick();
		Ui.await(login::isFinishing);
		return Ui.nextStarted(login);
	}

	/** Registers a user whose profile is complete on the backend stand-in (a nickname, 170 cm), unless the phone is registered already. */
	public static void addUser(String phone) {
		if (Backend.get().user(phone) == null) {
			Backend.get().addUser(phone, PASSWORD, nick(phone), "170");
		}
	}

	/** That user logs in; returns the main screen the login screen starts. */
	public static RHMainActivity1 toMain(String phone) throws InterruptedException {
		addUser(phone);
		return Ui.open(logIn(phone, PASSWORD), RHMainActivity1.class);
	}

	/** The nickname toMain gives the user. */
	public static String nick(String phone) {
		return "U" + phone.substring(phone.length() - 4);
	}
}
