/*
 * Drives the SDK's demo main activity under Robolectric: a helper logs a phone number in on the
 * settings tab, and both tests start from there. One records a weight from the shortcuts tab and
 * checks it reached both the local database and the test backend; the other opens the my-health
 * overview. Tabs are reached through showTab, which clicks the bottom tab and waits until its
 * fragment's view is shown, so later lookups see a laid-out page.
 */
package com.taltatra.cloudhealth.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthWeightInputActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMainActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyHealthMainActivity;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Ui;

/** The SDK's demo main: its settings tab (the phone) and shortcuts tab, the my-health overview. */
@RunWith(RobolectricTestRunner.class)
public class DemoMainTest {

	/** Opens the demo main, shows its settings tab (the fifth) and logs in there with the phone. */
	static RenhMainActivity openDemoWithPhone(String phone) throws InterruptedException {
		// Called before the activity is built; the tests later read readings back from the backend
		// this call returns.
		Backend.get();
		RenhMainActivity main = Robolectric.buildActivity(RenhMainActivity.class).setup().get();
		showTab(main, R.id.id_tab_bottom_05, R.id.demo_tab_fragment04);
		((EditText) main.findViewById(R.id.et_phone)).setText(phone);
		main.findViewById(R.id.login).performClick();
		// The phone field's hint turning into the phone is what the test takes as the sign that
		// login has finished.
		assertEquals(phone, ((EditText) main.findViewById(R.id.et_phone)).getHint().toString());
		return main;
	}

	/** Taps a bottom tab; returns the view of the fragment its page holds, once on show. */
	private static View showTab(RenhMainActivity main, int tab, int fragment) throws InterruptedException {
		main.findViewById(tab).performClick();
		View page = main.getSupportFragmentManager().findFragmentById(fragment).getView();
		// Blocks until the page is visible, so clicks on its children reach a shown view.
		Ui.await(page::isShown);
		return page;
	}

	@Test
	public void shortcutsTabRecordsAWeightForTheSettingsTabsPhone() throws Exception {
		String phone = "13650000081";
		RenhMainActivity main = openDemoWithPhone(phone);
		// The shortcuts page's third child (index 2) is taken as the weight entry; the label
		// assertion guards against the layout's order changing.
		TextView weight = (TextView) ((ViewGroup) showTab(main, R.id.id_tab_bottom_04, R.id.demo_tab_fragment03)).getChildAt(2);
		assertEquals("录入体重", weight.getText().toString());
		weight.performClick();
		RenhHealthWeightInputActivity in = Ui.follow(main, RenhHealthWeightInputActivity.class);
		((EditText) in.findViewById(R.id.tizhong_edit)).setText("72.5");
		in.findViewById(R.id.tv_top_right).performClick();
		Ui.await(in::isFinishing);
		// Type 3 is the type the weight readings carry in these tests; the value must match both
		// in the local database and in the backend's readings for the same phone.
		assertEquals("72.5", DbHealthDao.getInstance().getLastHealth(3).tizhong);
		assertEquals("72.5", SdkEndpoints.of(Backend.get()).readings(phone).get(0).get("tizhong"));
	}

	@Test
	public void settingsTabOpensTheMyHealthOverview() throws Exception {
		RenhMainActivity main = openDemoWithPhone("13650000082");
		main.findViewById(R.id.myhealth).performClick();
		RenhMyHealthMainActivity overview = Ui.follow(main, RenhMyHealthMainActivity.class);
		// the server's page has answered: no plan yet, so the questionnaire entry; the recommendation sections
		Ui.await(() -> "第0天".equals(text(overview, R.id.taltatra_conter_myhealth_syDay)));
		assertTrue(overview.findViewById(R.id.ic_plan_defalult).isShown());
		assertEquals("推荐话题", ((TextView) overview.findViewById(R.id.taltatra_myhealth_groupview_item_01)
				.findViewById(R.id.taltatra_center_item_title)).getText().toString());
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
