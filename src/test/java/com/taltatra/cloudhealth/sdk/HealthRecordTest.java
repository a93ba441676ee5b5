/*
 * Checks the health screens opened from the home tab end to end: a reading typed into an input
 * screen is rounded, stored in the local database, posted to the test backend under the logged-in
 * phone, and shown again once the input screen's result is fed back. Each test logs in with its
 * own phone, so backend reading counts stay separate per test. Helpers open a screen from a home
 * button, wait for the screen's own dialogs to close, fill the blood pressure pickers and type a
 * weight. Robolectric does not deliver activity results by itself, so the tests hand them over
 * with receiveResult.
 */
package com.taltatra.cloudhealth.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthBloodInputActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthSugarInputActivity;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment.RenhHealthFragment02;
import com.taltatra.cloudhealth.sdk.ui.widget.MyNumberPicker;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthWeightInputActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** Readings typed into the health screens opened from the home tab: stored locally, sent to the SDK server, shown back. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

	/** Taps a home tab button and opens the SDK screen it starts. */
	static <T extends Activity> T openFromHome(RHMainActivity1 main, int buttonId, Class<T> screen) {
		main.findViewById(buttonId).performClick();
		return Ui.follow(main, screen);
	}

	/** Waits until the screen shows no dialog of its own any more (the health screen's first pull from the server has ended). */
	static void settled(Activity screen) throws InterruptedException {
		// Only dialogs owned by this screen count; dialogs still showing for the main screen would
		// otherwise keep the wait from ending.
		Ui.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getOwnerActivity() == screen && d.isShowing()));
	}

	@Test
	public void weightTypedInIsStoredSentAndShown() throws Exception {
		String phone = "13650000001";
		RHMainActivity1 main = Login.toMain(phone);
		RenhHealthActivity health = openFromHome(main, com.taltatra.rhhealth.R.id.iv_weight, RenhHealthActivity.class);
		settled(health);
		// "65.25" is kept with one decimal: the backend receives "65.3", and the health screen
		// later shows the same.
		RenhHealthWeightInputActivity in = typeWeight(health, "65.25");
		List<Map<String, Object>> stored = SdkEndpoints.of(Backend.get()).readings(phone);
		assertEquals(1, stored.size());
		assertEquals("65.3", stored.get(0).get("tizhong"));

		// Passing the input screen's own intent lets Robolectric match the result to the request
		// the health screen started it with.
		shadowOf(health).receiveResult(in.getIntent(), shadowOf(in).getResultCode(), null);
		// The toast is awaited before reading tv_value, so the refresh triggered by the result has
		// run.
		Ui.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("65.3", ((TextView) health.findViewById(R.id.tv_value)).getText().toString());
	}

	/** Picks high/low in the blood pressure dialog. */
	private static void pickPressure(RenhHealthBloodInputActivity in, int high, int low) {
		// The picker dialog is taken as the latest dialog, so nothing else may open one between
		// the tap and the lookup.
		in.findViewById(R.id.input_xueya_layout).performClick();
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		((MyNumberPicker) d.findViewById(R.id.num_gaoya)).setValue(high);
		((MyNumberPicker) d.findViewById(R.id.num_diya)).setValue(low);
		d.findViewById(R.id.xueya_submit).performClick();
	}

	@Test
	public void bloodPressureTypedInIsSentAndShownAndHighBelowLowIsRefused() throws Exception {
		String phone = "13650000002";
		RenhHealthActivity health = openFromHome(Login.toMain(phone), com.taltatra.rhhealth.R.id.iv_pressure, RenhHealthActivity.class);
		settled(health);
		health.findViewById(R.id.iv_input).performClick();
		// The started intent is kept so that the same intent can be handed back with the result at
		// the end of the test.
		Intent input = Ui.nextStarted(health);
		RenhHealthBloodInputActivity in = Ui.open(input, RenhHealthBloodInputActivity.class);
		((EditText) in.findViewById(R.id.mailv_edit)).setText("72");
		// High 80 below low 100 is refused with a toast on submit and the screen stays open, so
		// the second pick below reuses it.
		pickPressure(in, 80, 100);
		in.findViewById(R.id.tv_top_right).performClick();
		assertEquals("高压怎么可能会低于低压呢？", ShadowToast.getTextOfLatestToast());
		pickPressure(in, 150, 95);
		assertEquals("150 / 95", ((TextView) in.findViewById(R.id.xueya_edit)).getText().toString());
		in.findViewById(R.id.tv_top_right).performClick();
		Ui.await(in::isFinishing);
		Map<String, Object> sent = SdkEndpoints.of(Backend.get()).readings(phone).get(0);
		// Heart rate comes from the mailv field, so the server gets three strings: high "150", low
		// "95", rate "72".
		assertEquals(java.util.Arrays.asList("150", "95", "72"), java.util.Arrays.asList(sent.get("gaoya"), sent.get("diya"), sent.get("xinlv")));

		shadowOf(health).receiveResult(input, shadowOf(in).getResultCode(), null);
		Ui.await(() -> "150/95".equals(((TextView) health.findViewById(R.id.tv_xueya)).getText().toString()));
		assertEquals("72", ((TextView) health.findViewById(R.id.tv_mailv)).getText().toString());
		assertEquals("少盐少油，规律运动，一周内复测血压", ((TextView) health.findViewById(R.id.tv_jianyi)).getText().toString());
	}

	@Test
	public void bloodSugarTypedInWithItsMealIsSentAndShown() throws Exception {
		String phone = "13650000003";
		RenhHealthActivity health = openFromHome(Login.toMain(phone), com.taltatra.rhhealth.R.id.iv_sugar, RenhHealthActivity.class);
		settled(health);
		health.findViewById(R.id.iv_input).performClick();
		Intent input = Ui.nextStarted(health);
		RenhHealthSugarInputActivity in = Ui.open(input, RenhHealthSugarInputActivity.class);
		in.findViewById(R.id.input_xuetang_layout).performClick();
		// The meal item at index 3 is chosen; it reaches the server as catering "4" and comes back
		// labelled "After lunch" in tv_flag.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		((EditText) in.findViewById(R.id.xuetang_edit)).setText(".");
		in.findViewById(R.id.tv_top_right).performClick();
		assertEquals("您输入的值超出范围，请重新输入", ShadowToast.getTextOfLatestToast());
		((EditText) in.findViewById(R.id.xuetang_edit)).setText("40");
		in.findViewById(R.id.tv_top_right).performClick();
		assertEquals("您输入的值超出范围，请重新输入", ShadowToast.getTextOfLatestToast());
		((EditText) in.findViewById(R.id.xuetang_edit)).setText("7.84");
		in.findViewById(R.id.tv_top_right).performClick();
		Ui.await(in::isFinishing);
		Map<String, Object> sent = SdkEndpoints.of(Backend.get()).readings(phone).get(0);
		assertEquals("7.8", sent.get("xuetang"));
		assertEquals("4", sent.get("catering"));

		shadowOf(health).receiveResult(input, shadowOf(in).getResultCode(), null);
		Ui.await(() -> "7.8".equals(((TextView) health.findViewById(R.id.tv_value)).getText().toString()));
		assertEquals("After lunch/正常", ((TextView) health.findViewById(R.id.tv_flag)).getText().toString());
	}

	/** Types a weight into the input screen opened from the tab and presses done; returns the screen once it closed. */
	private static RenhHealthWeightInputActivity typeWeight(RenhHealthActivity health, String kg) throws InterruptedException {
		health.findViewById(R.id.iv_input).performClick();
		RenhHealthWeightInputActivity in = Ui.follow(health, RenhHealthWeightInputActivity.class);
		((EditText) in.findViewById(R.id.tizhong_edit)).setText(kg);
		in.findViewById(R.id.tv_top_right).performClick();
		// Returns only after the input screen finishes, so callers can read the backend right
		// away.
		Ui.await(in::isFinishing);
		return in;
	}

	@Test
	public void weightTypedInOfflineIsKeptAndSentWithTheNextOne() throws Exception {
		String phone = "13650000004";
		RenhHealthActivity health = openFromHome(Login.toMain(phone), com.taltatra.rhhealth.R.id.iv_weight, RenhHealthActivity.class);
		settled(health);
		// The current network info is saved before going offline so that it can be restored; a
		// null active network makes the app see no connection.
		ShadowConnectivityManager net = shadowOf((ConnectivityManager) health.getSystemService(Context.CONNECTIVITY_SERVICE));
		NetworkInfo online = ((ConnectivityManager) health.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		net.setActiveNetworkInfo(null);
		typeWeight(health, "70");
		// Offline, nothing reaches the backend, but the reading is stored locally with one
		// decimal: "70" becomes "70.0".
		assertEquals(0, SdkEndpoints.of(Backend.get()).readings(phone).size());
		assertEquals("70.0", DbHealthDao.getInstance().getLastHealth(3).tizhong);

		net.setActiveNetworkInfo(online);
		long first = System.currentTimeMillis();
		Ui.await(() -> System.currentTimeMillis() / 1000 > first / 1000); // a later second: a reading is kept per type and second
		typeWeight(health, "71");
		List<Map<String, Object>> stored = SdkEndpoints.of(Backend.get()).readings(phone);
		// Two readings: the offline "70" went up together with "71" once back online.
		assertEquals(2, stored.size());
		// getNoSyncHealths may give null when nothing is unsent; the check counts that as zero.
		assertEquals(0, DbHealthDao.getInstance().getNoSyncHealths() == null ? 0 : DbHealthDao.getInstance().getNoSyncHealths().size());
	}

	@Test
	public void weightWithTheServersAdviceShowsTheAdvice() throws Exception {
		String phone = "13650000005";
		// The backend already holds a weight of 80.0 whose suggest field has three '#'-separated
		// parts; the page is expected to show the middle part as its advice.
		SdkEndpoints.of(Backend.get()).addReading(phone, Map.of("type", 3, "tizhong", "80.0", "inputtype", 3,
				"recordTime", String.valueOf(System.currentTimeMillis()), "suggest", "1#控制饮食，每天快走半小时#有超重风险"));
		RenhHealthActivity health = openFromHome(Login.toMain(phone), com.taltatra.rhhealth.R.id.iv_weight, RenhHealthActivity.class);
		View weight = null;
		// The weight page is found among the activity's fragments by class; if several matched,
		// the last one would win.
		for (Fragment f : health.getSupportFragmentManager().getFragments()) {
			if (f instanceof RenhHealthFragment02) {
				weight = f.getView();
			}
		}
		// Copied into an effectively final local so that the lambda below can use it.
		View page = weight;
		Ui.await(() -> "80.0".equals(((TextView) page.findViewById(R.id.tv_value)).getText().toString()));
		assertEquals("超重", ((TextView) page.findViewById(R.id.tv_result)).getText().toString());
		assertEquals(View.VISIBLE, page.findViewById(R.id.ll_yichang).getVisibility());
		assertEquals("控制饮食，每天快走半小时", ((TextView) page.findViewById(R.id.tv_jianyi)).getText().toString());
	}

	@Test
	public void readingStoredWhileAnUploadIsUnderWayIsLeftToSend() throws Exception {
		Login.toMain("13650000006");
		DbHealthDao dao = DbHealthDao.getInstance();
		// The first reading is a minute older, so the two do not share a type and second.
		long now = System.currentTimeMillis();
		dao.insert(weight("70", now - 60_000));
		assertEquals(1, dao.getNoSyncHealths().size()); // the upload takes what is unsent
		dao.insert(weight("71", now)); // meanwhile another reading is stored
		// Called after the second insert, as when an upload finishes late; the test requires that
		// only the reading the upload took is marked sent, so "71" stays unsent.
		dao.updateSync(); // the upload succeeded
		ArrayList<RenhBeanHealth> left = dao.getNoSyncHealths();
		assertEquals(1, left == null ? 0 : left.size());
		assertEquals("71", left.get(0).tizhong);
	}

	private static RenhBeanHealth weight(String kg, long at) {
		// Builds a weight reading held only in memory; recordTime is a millisecond count as a
		// string, like the seeded server readings.
		RenhBeanHealth h = new RenhBeanHealth();
		h.type = RenhBeanHealth.TYPE_TIZHONG;
		h.tizhong = kg;
		h.recordTime = String.valueOf(at);
		return h;
	}
}
