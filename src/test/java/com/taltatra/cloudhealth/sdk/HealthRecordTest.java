package com.taltatra.cloudhealth.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthWeightInputActivity;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Ui;

/** Readings typed into the health screens opened from the home tab: stored locally, sent to the SDK server, shown back. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

	static Intent nextStarted(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertNotNull("nothing started", next);
		return next;
	}

	/** Logs in through the login screen and opens the main screen (height 170 cm, as a completed profile gives). */
	static RHMainActivity1 logInToMain(String phone) throws InterruptedException {
		Backend.get().addUser(phone, "pw" + phone);
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		Ui.type(login.getWindow().getDecorView(), com.taltatra.rhhealth.R.id.rh_login_account, phone);
		Ui.type(login.getWindow().getDecorView(), com.taltatra.rhhealth.R.id.rh_login_password, "pw" + phone);
		login.findViewById(com.taltatra.rhhealth.R.id.rh_login_btn).performClick();
		assertTrue(Ui.await(login::isFinishing));
		LoginUserManager.getInstance().getUserInfo().setHeightStr("170");
		return Robolectric.buildActivity(RHMainActivity1.class).setup().get();
	}

	/** Taps a home tab button and opens the SDK screen it starts. */
	static <T extends Activity> T openFromHome(RHMainActivity1 main, int buttonId, Class<T> screen) {
		main.findViewById(buttonId).performClick();
		Intent next = nextStarted(main);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	@Test
	public void weightTypedInIsStoredSentAndShown() throws Exception {
		String phone = "13650000001";
		RHMainActivity1 main = logInToMain(phone);
		RenhHealthActivity health = openFromHome(main, com.taltatra.rhhealth.R.id.iv_weight, RenhHealthActivity.class);
		Ui.await(() -> false);
		health.findViewById(R.id.iv_input).performClick();
		Intent input = nextStarted(health);
		RenhHealthWeightInputActivity in = Robolectric.buildActivity(RenhHealthWeightInputActivity.class, input).setup().get();
		((EditText) in.findViewById(R.id.tizhong_edit)).setText("65.25");
		in.findViewById(R.id.tv_top_right).performClick();
		assertTrue(Ui.await(in::isFinishing));
		List<Map<String, Object>> stored = SdkEndpoints.of(Backend.get()).readings(phone);
		assertEquals(1, stored.size());
		assertEquals("65.3", stored.get(0).get("tizhong"));

		shadowOf(health).receiveResult(input, shadowOf(in).getResultCode(), null);
		assertTrue(Ui.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("65.3", ((TextView) health.findViewById(R.id.tv_value)).getText().toString());
	}
}
