package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.logInToMain;
import static com.taltatra.cloudhealth.sdk.HealthRecordTest.nextStarted;
import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhDeviceInfoActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhFindGsmActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Ui;

/** My devices (from the my tab): a GSM glucometer bound by its serial number, whose readings the sugar tab then fetches. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

	@Test
	public void glucometerBoundBySerialThenItsReadingIsFetched() throws Exception {
		String phone = "13650000011";
		RHMainActivity1 main = logInToMain(phone);
		RenhMyDevicesActivity devices = openFromHome(main, com.taltatra.rhhealth.R.id.my_devices_layout, RenhMyDevicesActivity.class);
		ListView list = (ListView) devices.findViewById(R.id.lv_device);
		list.performItemClick(null, 1, 1);
		RenhDeviceInfoActivity info = Robolectric.buildActivity(RenhDeviceInfoActivity.class, nextStarted(devices)).setup().get();
		info.findViewById(R.id.btn_add).performClick();
		RenhFindGsmActivity find = Robolectric.buildActivity(RenhFindGsmActivity.class, nextStarted(info)).setup().get();
		((EditText) find.findViewById(R.id.et_sn)).setText(" GLU-0011 ");
		find.findViewById(R.id.btn_submit).performClick();
		assertTrue(Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
		ShadowDialog.getLatestDialog().findViewById(R.id.taltatra_center_delete_dialog_btn_ok).performClick();
		assertTrue(find.isFinishing());
		assertEquals(5, RenhDbDeviceDao.getInstance().getDevice(2).getState());
		Map<String, Object> bound = SdkEndpoints.of(Backend.get()).devices(phone).get(0);
		assertEquals("GLU-0011", bound.get("sn"));
		assertEquals(2, bound.get("type"));

		// the glucometer measures and reports to the server; the sugar tab fetches it
		long at = System.currentTimeMillis() - 60_000;
		assertTrue(SdkEndpoints.of(Backend.get()).gsmReading("GLU-0011", Map.of("type", 6, "recordTime", String.valueOf(at), "xuetang", "6.2", "catering", "1")));
		RenhHealthActivity health = openFromHome(main, com.taltatra.rhhealth.R.id.iv_sugar, RenhHealthActivity.class);
		Ui.await(() -> false);
		TextView button = (TextView) health.findViewById(R.id.bt_device);
		assertEquals("点击获取数据", button.getText().toString());
		button.performClick();
		assertTrue(Ui.await(() -> "已更新到最新数据".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("6.2", ((TextView) health.findViewById(R.id.tv_value)).getText().toString());
	}
}
