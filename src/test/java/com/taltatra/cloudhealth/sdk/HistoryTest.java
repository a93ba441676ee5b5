/*
 * Seeds three weight readings on the backend, from ten days, three days and zero days ago, then
 * opens the weight tab. It checks that the history list shows the two past days, newest first, and
 * leaves today out.
 */
package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthHistoryActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The history of a tab (top right of the health screen): the past 30 days of what the account holds, today not yet. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

	private static Map<String, Object> weight(long daysAgo, String kg) {
		// A day is 86,400,000 ms, so 10 days back is 864,000,000 ms before now.
		return Map.of("type", 3, "tizhong", kg, "inputtype", 3, "recordTime", String.valueOf(System.currentTimeMillis() - daysAgo * 86_400_000L));
	}

	@Test
	public void weightHistoryListsThePastDaysPulledFromTheServer() throws Exception {
		String phone = "13650000092";
		SdkEndpoints sdk = SdkEndpoints.of(Backend.get());
		sdk.addReading(phone, weight(10, "68.0"));
		sdk.addReading(phone, weight(3, "66.5"));
		sdk.addReading(phone, weight(0, "66.0"));
		RenhHealthActivity health = openFromHome(Login.toMain(phone), com.taltatra.rhhealth.R.id.iv_weight, RenhHealthActivity.class);
		// Today's "66.0" showing means the screen has pulled the readings before history opens.
		Ui.await(() -> "66.0".equals(((TextView) health.findViewById(R.id.tv_value)).getText().toString()));
		health.findViewById(R.id.iv_his).performClick();
		RenhHealthHistoryActivity history = Ui.follow(health, RenhHealthHistoryActivity.class);
		ListView list = (ListView) history.findViewById(R.id.lv_his);
		ListAdapter rows = list.getAdapter();
		// Header rows are excluded from the count: three seeded, today left out, two listed.
		assertEquals(2, rows.getCount() - list.getHeaderViewsCount());
		assertEquals("66.5kg", ((TextView) rows.getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_his1)).getText().toString());
		// The older row shows "68.0" as "68kg", dropping the trailing .0, while 66.5 keeps its
		// decimal.
		assertEquals("68kg", ((TextView) rows.getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.tv_his1)).getText().toString());
	}
}
