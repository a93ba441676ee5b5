/*
 * Starts the app the way the launcher does and follows it to login. With the guide tag set, it
 * walks the guide pages to the start button. With the guide tag cleared and no login, it expects
 * the splash screen to go straight to login.
 */
package com.taltatra.rhhealth.activity.guidepager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Ui;

/** The start: the launcher from the manifest, the guide pages on a first run, then login. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
	/**
	 * The login screen is named as a string and compared with started intents' class names.
	 */
	private static final String LOGIN = "com.taltatra.rhhealth.activity.login.RHUserLoginActivity";

	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The activity is found through the package's launch intent rather than named in the test,
		// so the test follows whatever the manifest declares.
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void firstRunShowsFourGuidePagesAndStartOpensLogin() throws Exception {
		// The guide tag set to true makes this launch show the guide pages.
		SPUtil.saveGuideTag(true);
		Activity guide = launch();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp);
		Ui.await(() -> pager.getAdapter() != null); // after the splash delay
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, ((LinearLayout) guide.findViewById(R.id.ll)).getChildCount());

		// The pager jumps to the last page without animation, and idling the main looper lets the
		// change settle before start is pressed.
		pager.setCurrentItem(3, false);
		shadowOf(getMainLooper()).idle();
		guide.findViewById(R.id.button_start).performClick();

		assertEquals(LOGIN, shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void laterRunWithoutLoginOpensLogin() throws Exception {
		// A cleared guide tag and login tag 0 send the splash screen straight to login once its
		// delay has passed.
		SPUtil.saveGuideTag(false);
		SPUtil.saveLoginTag(0);
		Activity guide = launch();
		Ui.await(guide::isFinishing); // after the splash delay
		assertEquals(LOGIN, Ui.nextStarted(guide).getComponent().getClassName());
	}
}
