package com.taltatra.rhhealth.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.util.SPUtil;
import com.taltatra.rhhealth.util.guidegallery.GuideGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ConsultEndpoints;
import backend.MainEndpoints;
import testsupport.Backend;
import testsupport.Ui;

/** The main screen: its tabs (adverts and the unread dot, the free-consult ticker, points) and a launch from a push notification. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Logs in through the login screen and starts the main screen with the intent it starts (a user who has not
	 * completed the profile is taken on to the main screen, where completing it would lead).
	 */
	public static RHMainActivity1 logInToMain(String phone) throws InterruptedException {
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.rh_login_account)).setText(phone);
		((EditText) login.findViewById(R.id.rh_login_password)).setText("pw");
		login.findViewById(R.id.rh_login_btn).performClick();
		assertTrue(Ui.await(login::isFinishing));
		Intent next = shadowOf(login).getNextStartedActivity();
		return Robolectric.buildActivity(RHMainActivity1.class, next.setClass(login, RHMainActivity1.class)).setup().get();
	}

	@Test
	public void tabsShowAdvertsUnreadDotConsultsAndPoints() throws Exception {
		BackendServer backend = Backend.get();
		MainEndpoints store = MainEndpoints.of(backend);
		backend.addUser("13610000001", "pw");
		backend.addUser("13610000002", "pw");
		store.addAdvert(1, 6666, "a", backend.url() + "files/none1", "http://shop.example/a.html");
		store.addAdvert(1, 6666, "b", backend.url() + "files/none2", "http://shop.example/b.html");
		store.addAdvert(1, 7777, "elsewhere", backend.url() + "files/none3", "http://shop.example/c.html");
		store.addMessage("13610000001", "Hello", "text", 1, 0, "http://shop.example/m.html");
		ConsultEndpoints.of(backend).addTheme("13610000002", "Dad", "headache");
		store.addPoints("13610000001", 120);

		RHMainActivity1 main = logInToMain("13610000001");
		GuideGallery gallery = (GuideGallery) main.findViewById(R.id.images_ga);
		assertTrue(Ui.await(() -> gallery.getAdapter() != null));
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.imgPointLayout)).getChildCount());
		View dot = main.findViewById(R.id.not_message_notify);
		assertTrue(Ui.await(() -> dot.getVisibility() == View.VISIBLE));

		main.findViewById(R.id.rhmain_rb_package).performClick();
		LinearLayout consults = (LinearLayout) main.findViewById(R.id.freeconsult_list);
		assertTrue(Ui.await(() -> consults.getChildCount() > 0));

		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		TextView points = (TextView) main.findViewById(R.id.my_integral_txt);
		assertNotNull(Ui.await(() -> "120".equals(points.getText().toString())));
		assertEquals("120", points.getText().toString());
	}

	@Test
	public void pushLaunchMarksTheMessageReadAndOpensItsPage() throws Exception {
		BackendServer backend = Backend.get();
		MainEndpoints store = MainEndpoints.of(backend);
		backend.addUser("13610000003", "pw");
		long id = store.addMessage("13610000003", "Offer", "text", 1, 0, "http://shop.example/offer.html");
		logInToMain("13610000003").finish();

		// a tapped push notification, the app not running: the push receiver clears the launch flag and the
		// main screen starts with the push extras
		SPUtil.saveIsLaunch(false);
		Bundle extras = new Bundle();
		extras.putString(JPushInterface.EXTRA_EXTRA, "{\"c\":1,\"url\":\"http://shop.example/offer.html\",\"mid\":0,\"sid\":\"\",\"id\":" + id + "}");
		Intent push = new Intent().putExtra("isLogin", -1).putExtra(JPushInterface.EXTRA_EXTRA, extras);
		RHMainActivity1 main = Robolectric.buildActivity(RHMainActivity1.class, push).setup().get();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(RHWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://shop.example/offer.html", web.getStringExtra("message_h5_inner"));
		assertTrue(Ui.await(() -> Integer.valueOf(1).equals(store.messages("13610000003").get(0).get("status"))));
	}
}
