/*
 * Opens health screens from the home tab and checks two things. The sleep tab's target dialog and
 * the sport tab's share the step and sleep targets. Each of the five tabs' help icon opens a help
 * activity whose loaded asset page carries that tab's title, with a loading dialog that closes
 * once the page finishes.
 */
package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthHelpH5Activity;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment01;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment02;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment03;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment04;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment05;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Login;
import testsupport.Ui;

/** On the health tabs: the step and sleep targets, and each tab's help page. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabsTest {

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void targetsSetOnTheSleepTabAreWhatTheSportTabOffers() throws Exception {
		RenhHealthActivity health = openFromHome(Login.toMain("13650000033"), com.taltatra.rhhealth.R.id.iv_sleep, RenhHealthActivity.class);
		health.findViewById(R.id.btn_set_sleep_target).performClick();
		Dialog target = ShadowDialog.getLatestDialog();
		// Before any change the step target reads 11000.
		assertEquals("11000", text(target, R.id.tv_sport));
		((SeekBar) target.findViewById(R.id.seekbar_sport)).setProgress(2);
		((SeekBar) target.findViewById(R.id.seekbar_sleep)).setProgress(3);
		assertEquals("10000", text(target, R.id.tv_sport));
		assertEquals("7.5", text(target, R.id.tv_sleep));
		target.findViewById(R.id.tv_yes).performClick();
		// Confirming closes the dialog and keeps the targets, as the sport tab shows below.
		assertFalse(target.isShowing());

		health.findViewById(R.id.rb_tab0).performClick();
		// The sport page's button may not exist right after the tab switch, so the test waits for
		// it before clicking.
		Ui.await(() -> health.findViewById(R.id.btn_set_sport_target) != null);
		health.findViewById(R.id.btn_set_sport_target).performClick();
		Dialog again = ShadowDialog.getLatestDialog();
		// The sport tab's dialog opens with the values set on the sleep tab, so both tabs read the
		// same targets.
		assertEquals("10000", text(again, R.id.tv_sport));
		assertEquals("7.5", text(again, R.id.tv_sleep));
	}

	@Test
	public void eachTabsHelpOpensItsPage() throws Exception {
		RHMainActivity1 main = Login.toMain("13650000034");
		// tiles, pages and titles are parallel arrays: index i gives one tab's home button, page
		// fragment class and help title.
		int[] tiles = { com.taltatra.rhhealth.R.id.iv_sportRemind, com.taltatra.rhhealth.R.id.iv_weight, com.taltatra.rhhealth.R.id.iv_pressure,
				com.taltatra.rhhealth.R.id.iv_sugar, com.taltatra.rhhealth.R.id.iv_sleep };
		Class<?>[] pages = { RenhHealthFragment01.class, RenhHealthFragment02.class, RenhHealthFragment03.class, RenhHealthFragment04.class, RenhHealthFragment05.class };
		String[] titles = { "Sport", "Weight", "Blood pressure", "Blood sugar", "Sleep" };
		for (int i = 0; i < tiles.length; i++) {
			RenhHealthActivity health = openFromHome(main, tiles[i], RenhHealthActivity.class);
			for (Fragment f : health.getSupportFragmentManager().getFragments()) {
				// An exact class match, not instanceof, so only the page belonging to this tab has
				// its help icon clicked.
				if (f.getClass() == pages[i]) {
					f.getView().findViewById(R.id.iv_help).performClick();
				}
			}
			RenhHealthHelpH5Activity help = Ui.follow(health, RenhHealthHelpH5Activity.class);
			WebView web = (WebView) help.findViewById(R.id.wb_help);
			String url = shadowOf(web).getLastLoadedUrl();
			try (InputStream page = help.getAssets().open(url.substring("file:///android_asset/".length()))) {
				assertTrue(url, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Help: " + titles[i] + "</title>"));
			}
			// loading shows until the page has loaded
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			// Robolectric's WebView loads nothing, so the page-finished callback is called by
			// hand.
			shadowOf(web).getWebViewClient().onPageFinished(web, url);
			assertFalse(loading.isShowing());
		}
	}
}
