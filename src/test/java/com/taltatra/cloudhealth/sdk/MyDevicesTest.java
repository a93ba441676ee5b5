/*
 * Binds two devices and follows their readings into the health tabs. A GSM glucometer is bound
 * from the my-devices list by its serial number, confirmed in a dialog, and recorded locally and
 * on the backend; a reading posted to the backend is then fetched from the sugar tab. A Bluetooth
 * scale is found by a simulated low-energy scan, bound by its address, and connected through a
 * simulated GATT service. It is sent the user's data, and its notified weighing is sent to the
 * backend and shown on the weight tab.
 */
package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static com.taltatra.cloudhealth.sdk.HealthRecordTest.settled;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhDeviceInfoActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhFindBluezActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhFindGsmActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLETiZhiChengManager;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** Devices: a GSM glucometer bound by its serial number (my tab), a Bluetooth scale found from the weight tab; their readings reach the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

	@Test
	public void glucometerBoundBySerialThenItsReadingIsFetched() throws Exception {
		String phone = "13650000011";
		RHMainActivity1 main = Login.toMain(phone);
		RenhMyDevicesActivity devices = openFromHome(main, com.taltatra.rhhealth.R.id.my_devices_layout, RenhMyDevicesActivity.class);
		ListView list = (ListView) devices.findViewById(R.id.lv_device);
		// The row at position 1, the list's second, is the glucometer's entry; its device is read
		// back below as device 2.
		list.performItemClick(null, 1, 1);
		RenhDeviceInfoActivity info = Ui.follow(devices, RenhDeviceInfoActivity.class);
		info.findViewById(R.id.btn_add).performClick();
		RenhFindGsmActivity find = Ui.follow(info, RenhFindGsmActivity.class);
		((EditText) find.findViewById(R.id.et_sn)).setText(" GLU-0011 ");
		find.findViewById(R.id.btn_submit).performClick();
		// other dialogs (the main screen's, a progress one) may show meanwhile: wait for the one with the OK button
		View ok = Ui.awaitValue(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
				.<View>map(d -> d.findViewById(R.id.taltatra_center_delete_dialog_btn_ok)).filter(Objects::nonNull).findFirst().orElse(null));
		ok.performClick();
		// Confirming the dialog finishes the find screen at once.
		assertTrue(find.isFinishing());
		// Local device 2 holds state 5 after binding, and the backend lists it with type 2 under
		// the phone.
		assertEquals(5, RenhDbDeviceDao.getInstance().getDevice(2).getState());
		Map<String, Object> bound = SdkEndpoints.of(Backend.get()).devices(phone).get(0);
		assertEquals("GLU-0011", bound.get("sn"));
		assertEquals(2, bound.get("type"));

		// the glucometer measures and reports to the server; the sugar tab fetches it
		long at = System.currentTimeMillis() - 60_000;
		// gsmReading returns true when the backend accepts the reading, which is dated a minute
		// back.
		assertTrue(SdkEndpoints.of(Backend.get()).gsmReading("GLU-0011", Map.of("type", 6, "recordTime", String.valueOf(at), "xuetang", "6.2", "catering", "1")));
		RenhHealthActivity health = openFromHome(main, com.taltatra.rhhealth.R.id.iv_sugar, RenhHealthActivity.class);
		settled(health);
		TextView button = (TextView) health.findViewById(R.id.bt_device);
		assertEquals("点击获取数据", button.getText().toString());
		button.performClick();
		// The toast shows once the fetch has been handled; only then is tv_value read.
		Ui.await(() -> "已更新到最新数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("6.2", ((TextView) health.findViewById(R.id.tv_value)).getText().toString());
	}

	@Test
	public void scaleFoundOverBluetoothThenItsWeighingIsStoredAndSent() throws Exception {
		String phone = "13650000012";
		// BLE is switched on as a system feature and the adapter is enabled, so the scale path
		// runs under Robolectric.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		RenhHealthActivity health = openFromHome(Login.toMain(phone), com.taltatra.rhhealth.R.id.iv_weight, RenhHealthActivity.class);
		settled(health);

		// no scale yet: the weight tab's device button leads to finding one
		health.findViewById(R.id.bt_device).performClick();
		RenhMyDevicesActivity devices = Ui.follow(health, RenhMyDevicesActivity.class);
		// The devices screen starts the info screen by itself, with no click from the test.
		RenhDeviceInfoActivity info = Ui.follow(devices, RenhDeviceInfoActivity.class);
		info.findViewById(R.id.btn_add).performClick();
		RenhFindBluezActivity find = Ui.follow(info, RenhFindBluezActivity.class);
		BluetoothDevice scale = adapter.getRemoteDevice("C8:FD:19:00:00:12");
		shadowOf(scale).setName("BodyFat Scale");
		// The find screen registered one LE scan callback; it is handed the scale with signal -60
		// and an empty scan record.
		shadowOf(adapter).getSingleLeScanCallback().onLeScan(scale, -60, new byte[0]);
		Ui.await(() -> "BodyFat Scale".equals(((TextView) find.findViewById(R.id.tv_devname)).getText().toString()));
		find.findViewById(R.id.btn_gobind).performClick();
		assertTrue(find.isFinishing());
		// The bound scale is stored as local device 3 with the scanned address.
		assertEquals("C8:FD:19:00:00:12", RenhDbDeviceDao.getInstance().getDevice(3).getMac());

		// stepping on the scale: it connects, takes the user's data, sends its reading
		health.findViewById(R.id.bt_device).performClick();
		// The second device button press, now with a scale bound, opened the GATT connection read
		// here.
		BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
		// A service with the manager's UUIDs and a write and a read characteristic is offered for
		// discovery before connecting, so the manager finds the characteristics it looks for.
		BluetoothGattService service = new BluetoothGattService(BLETiZhiChengManager.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic write = characteristic(BLETiZhiChengManager.UUID_WRITE), read = characteristic(BLETiZhiChengManager.UUID_RED);
		service.addCharacteristic(write);
		service.addCharacteristic(read);
		shadowOf(gatt).addDiscoverableService(service);
		shadowOf(scale).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
		// The manager writes the user's data once connected; the test waits for that write.
		Ui.await(() -> write.getValue() != null);
		// user info: 0x83 0x01, sex (1: not male), age (at least 6), height 170
		assertArrayEquals(new byte[] { (byte) 0x83, 1, 1, 6, (byte) 170 }, write.getValue());
		// The scale's reply is simulated on the write characteristic: 0x83 then 0.
		write.setValue(new byte[] { (byte) 0x83, 0 });
		shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, write);
		Ui.await(() -> "用户信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
		// 72.5 kg, fat 21.3, water 55.0, muscle 48.2, metabolism 1500, bone 3.1
		read.setValue(new byte[] { 2, (byte) 0xD5, 2, 0, (byte) 0xD5, 0, 0x26, 2, (byte) 0xE2, 1, (byte) 0xDC, 5, 31 });
		// The reading notification follows; the wait below ends once the backend holds one reading
		// for the phone.
		shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, read);
		Ui.await(() -> SdkEndpoints.of(Backend.get()).readings(phone).size() == 1);
		Map<String, Object> sent = SdkEndpoints.of(Backend.get()).readings(phone).get(0);
		assertEquals("72.5", sent.get("tizhong"));
		assertEquals("21.3", sent.get("zhifang"));
		Ui.await(() -> "72.5".equals(((TextView) health.findViewById(R.id.tv_value)).getText().toString()));
	}

	private static BluetoothGattCharacteristic characteristic(UUID uuid) {
		// Each characteristic can be written and can notify, and it carries the client
		// configuration descriptor so that notifications can be enabled on it.
		BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
				BluetoothGattCharacteristic.PERMISSION_WRITE);
		c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLETiZhiChengManager.CLIENT_CHARACTERISTIC_CONFIG), BluetoothGattDescriptor.PERMISSION_WRITE));
		return c;
	}
}
