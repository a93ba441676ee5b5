/*
 * Checks the main screen's tabs against data seeded in the test backend: advert dots, the
 * unread-message dot, the free-consult list and the points figure. It also checks a push tap while
 * no screen is running. That tap goes through the push receiver to the splash screen, then to the
 * main screen and the message's web page, and it marks the message read on the backend.
 */
package com.taltatra.rhhealth.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.guidepager.GuideActivity;
import com.taltatra.rhhealth.util.SPUtil;
import com.taltatra.rhhealth.util.guidegallery.GuideGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.ConsultEndpoints;
import backend.MainEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The main screen: its tabs (adverts and the unread dot, the free-consult ticker, points) and a launch from a push notification. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void tabsShowAdvertsUnreadDotConsultsAndPoints() throws Exception {
		BackendServer backend = Backend.get();
		MainEndpoints store = MainEndpoints.of(backend);
		backend.addUser("13610000002", "pw");
		// Two adverts share one placement value and a third uses another, so only the first two
		// should reach the gallery.
		store.addAdvert(1, 6666, "a", backend.url() + "files/none1", "http://shop.example/a.html");
		store.addAdvert(1, 6666, "b", backend.url() + "files/none2", "http://shop.example/b.html");
		store.addAdvert(1, 7777, "elsewhere", backend.url() + "files/none3", "http://shop.example/c.html");
		// Another user's consultation is seeded so that the free-consult tab has an entry to show.
		ConsultEndpoints.of(backend).addTheme("13610000002", "Dad", "headache");

		Login.addUser("13610000001");
		// The logged-in user gets one unread message and 120 points to show on the tabs.
		store.addMessage("13610000001", "Hello", "text", 1, 0, "http://shop.example/m.html");
		store.addPoints("13610000001", 120);
		RHMainActivity1 main = Login.toMain("13610000001");
		GuideGallery gallery = (GuideGallery) main.findViewById(R.id.images_ga);
		Ui.await(() -> gallery.getAdapter() != null);
		// There is one indicator dot for each shown advert: two, not three.
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.imgPointLayout)).getChildCount());
		View dot = main.findViewById(R.id.not_message_notify);
		Ui.await(() -> dot.getVisibility() == View.VISIBLE);

		// Each tab is selected before its views are checked, and every check waits because the tab
		// loads its data asynchronously.
		main.findViewById(R.id.rhmain_rb_package).performClick();
		LinearLayout consults = (LinearLayout) main.findViewById(R.id.freeconsult_list);
		Ui.await(() -> consults.getChildCount() > 0);

		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		TextView points = (TextView) main.findViewById(R.id.my_integral_txt);
		Ui.await(() -> "120".equals(points.getText().toString()));
	}

	@Test
	public void pushTappedWhileTheAppIsClosedMarksTheMessageReadAndOpensItsPage() throws Exception {
		MainEndpoints store = MainEndpoints.of(Backend.get());
		Login.addUser("13610000003");
		long id = store.addMessage("13610000003", "Offer", "text", 1, 0, "http://shop.example/offer.html");
		// One login, with the main screen then finished, leaves the user stored, so the splash
		// screen can pass straight on to the main screen.
		Login.toMain("13610000003").finish();

		// the push SDK hands the tapped notification to the app's receiver; the app is not running, so it starts at the
		// splash screen, which takes the logged-in user on to the main screen with the push extras
		SPUtil.saveGuideTag(false);
		Application app = RuntimeEnvironment.getApplication();
		// The push extra is JSON whose id field carries the stored message's id and whose url is
		// the page to open.
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"c\":1,\"url\":\"http://shop.example/offer.html\",\"mid\":0,\"sid\":\"\",\"id\":" + id + "}"));
		// The receiver starts the splash screen asynchronously, so the test peeks until a started
		// intent exists and only then takes it.
		Ui.await(() -> shadowOf(app).peekNextStartedActivity() != null);
		GuideActivity guide = Ui.open(shadowOf(app).getNextStartedActivity(), GuideActivity.class);
		Ui.await(guide::isFinishing);
		RHMainActivity1 main = Ui.follow(guide, RHMainActivity1.class);
		// The main screen, started with the push extras, goes on to the web page for the message's
		// url.
		Intent web = Ui.nextStarted(main);
		assertEquals(RHWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://shop.example/offer.html", web.getStringExtra("message_h5_inner"));
		// Status 1 on the stored message is the read mark, set asynchronously after the page
		// opens.
		Ui.await(() -> Integer.valueOf(1).equals(store.messages("13610000003").get(0).get("status")));
	}
}
