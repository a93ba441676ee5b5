/*
 * Plays a Bluetooth LE thermometer against the temperature screen under Robolectric, using its
 * adapter, device and GATT shadows. The test builds the device's service itself: a notifying
 * temperature characteristic, a write characteristic that answers one request by filling a read
 * characteristic, and that read characteristic. Readings go through the GATT callback with push,
 * and advancing the main looper's clock runs the measurement timer. The peaks of the measurements
 * must then show up in the local temperature table and in the history, grouped by month.
 */
package com.taltatra.cloudhealth.sdk;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.RenhMainActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhTempHistoryActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhTempHotActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhTemperatureActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhTemphelpActivity;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLETemManger;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbTempDao;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Ui;

/** The thermometer from the demo's settings tab: a Bluetooth LE device played through Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
public class ThermometerTest {

	@Test
	public void measurementKeepsItsPeakWhichIsStoredAndListedByMonth() throws Exception {
		// Bluetooth LE support and an enabled adapter are set before the screen opens.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		RenhMainActivity main = DemoMainTest.openDemoWithPhone("13650000083");
		main.findViewById(R.id.ykd).performClick();
		RenhTemperatureActivity screen = Ui.follow(main, RenhTemperatureActivity.class);

		// not connected yet: a tap on the reading opens the help; the care advice opens from its row
		screen.findViewById(R.id.now_temp_text).performClick();
		// Before any connection, a tap on the reading starts the help screen; only the target of
		// the started intent is checked, and that activity is never opened.
		assertEquals(RenhTemphelpActivity.class.getName(), Ui.nextStarted(screen).getComponent().getClassName());
		screen.findViewById(R.id.temp_scare).performClick();
		RenhTempHotActivity advice = Ui.follow(screen, RenhTempHotActivity.class);
		assertEquals("惊厥处理", ((TextView) advice.findViewById(R.id.ill_title)).getText().toString());

		// the thermometer: temperature notifications, and a reply characteristic that answers the battery request
		// connect: the scan finds the user's thermometer, which is connected
		screen.findViewById(R.id.lianjie_btn).performClick();
		BluetoothDevice thermometer = adapter.getRemoteDevice("20:C3:8F:F5:00:83");
		shadowOf(adapter).getSingleLeScanCallback().onLeScan(thermometer, -60, new byte[0]);
		BluetoothGatt gatt = shadowOf(thermometer).getBluetoothGatts().get(0);
		BluetoothGattService service = new BluetoothGattService(BLETemManger.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic temperature = new BluetoothGattCharacteristic(BLETemManger.UUID_RED, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
		// The client configuration descriptor lets the app turn on notifications for the
		// temperature characteristic.
		temperature.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLETemManger.CLIENT_CHARACTERISTIC_CONFIG), BluetoothGattDescriptor.PERMISSION_WRITE));
		BluetoothGattCharacteristic reply = new BluetoothGattCharacteristic(BLETemManger.UUID_BACK_RED, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
		// An anonymous subclass intercepts the app's writes: when the exact battery request
		// arrives, the reply characteristic is loaded with 7F 02 80 before the write is stored, so
		// a later read returns it.
		BluetoothGattCharacteristic request = new BluetoothGattCharacteristic(BLETemManger.UUID_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
			@Override
			public boolean setValue(byte[] value) {
				if (Arrays.equals(value, new byte[] { 0x7f, 0x02, 0x7e, 0x7d, 0x7f })) {
					reply.setValue(new byte[] { 0x7f, 0x02, 80 });
				}
				return super.setValue(value);
			}
		};
		service.addCharacteristic(temperature);
		service.addCharacteristic(request);
		service.addCharacteristic(reply);
		// The service must be discoverable before the connected state is simulated, so that
		// discovery after connecting finds all three characteristics.
		shadowOf(gatt).addDiscoverableService(service);
		shadowOf(thermometer).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
		Ui.await(() -> "已连接".equals(text(screen, R.id.connect_status)));
		// The third reply byte, 80, is the percentage shown.
		Ui.await(() -> "80%".equals(text(screen, R.id.dianliang_text)));

		// a measurement: live readings, the timer runs; stopping keeps the peak
		screen.findViewById(R.id.start_text).performClick();
		push(gatt, temperature, 3690);
		Ui.await(() -> "36.9℃".equals(text(screen, R.id.now_temp_text)));
		// 3826 is the peak and 3750 the latest value, so the live readout shows 37.5℃ while the
		// result is 38.2℃; the expected texts keep one decimal and drop the rest without rounding
		// up.
		push(gatt, temperature, 3826);
		push(gatt, temperature, 3750);
		Ui.await(() -> "37.5℃".equals(text(screen, R.id.now_temp_text)));
		// Waits for the screen's own timer to show two elapsed seconds.
		Ui.await(() -> "00:02".equals(text(screen, R.id.temp_time_text)));
		screen.findViewById(R.id.start_text).performClick();
		Dialog result = ShadowDialog.getLatestDialog();
		assertEquals("您本次测量最高值为：38.2℃", ((TextView) result.findViewById(R.id.temp_num)).getText().toString());
		assertEquals("中等热度", ((TextView) result.findViewById(R.id.temp_status)).getText().toString());
		// The stopped measurement is stored as its peak, 38.2, compared with zero tolerance.
		assertEquals(38.2, RenhDbTempDao.getInstance().getLastTemp().temp, 0);

		// started again at once, the timer keeps time; left running, it ends by itself after ten minutes and is stored the same way
		screen.findViewById(R.id.start_text).performClick();
		push(gatt, temperature, 3730);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(301));
		assertEquals("05:01", text(screen, R.id.temp_time_text));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(300));
		// With one reading of 3730 the peak is 37.3℃, which gets a lower grade than 38.2℃.
		assertEquals("您本次测量最高值为：37.3℃", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.temp_num)).getText().toString());
		assertEquals("低热", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.temp_status)).getText().toString());

		// the history: this month's group lists both, newest first
		screen.findViewById(R.id.tv_top_right).performClick();
		RenhTempHistoryActivity history = Ui.follow(screen, RenhTempHistoryActivity.class);
		ExpandableListView list = (ExpandableListView) history.findViewById(R.id.temp_history_list);
		// Both measurements fall in one month group, which has two children.
		assertEquals(1, list.getExpandableListAdapter().getGroupCount());
		assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
		TextView month = (TextView) list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.month);
		String[] months = { "一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月" };
		// Calendar.MONTH counts from 0, so it indexes the month names directly; March is 2 and
		// gives 三月.
		assertEquals(months[Calendar.getInstance().get(Calendar.MONTH)], month.getText().toString());
		View newest = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
		// Child 0 is the later measurement, 37.3℃, and child 1 the earlier one, 38.2℃.
		assertEquals("37.3℃", ((TextView) newest.findViewById(R.id.temp)).getText().toString());
		assertEquals("低热", ((TextView) newest.findViewById(R.id.status)).getText().toString());
		View row = list.getExpandableListAdapter().getChildView(0, 1, true, null, list);
		assertEquals("38.2℃", ((TextView) row.findViewById(R.id.temp)).getText().toString());
		assertEquals("中等热度", ((TextView) row.findViewById(R.id.status)).getText().toString());
	}

	/** The thermometer notifies a reading (hundredths of a degree): 7F 11 high low. */
	private static void push(BluetoothGatt gatt, BluetoothGattCharacteristic temperature, int hundredths) {
		// The reading goes big-endian in two bytes after the 7F 11 header: 3690 is 0x0E6A and is
		// sent as 0E 6A; each cast keeps only the low eight bits of its part.
		temperature.setValue(new byte[] { 0x7f, 0x11, (byte) (hundredths >> 8), (byte) hundredths });
		// Calls the app's GATT callback as a notification would, with the value already set on the
		// characteristic.
		shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, temperature);
	}

	/**
	 * Returns a TextView's text as a String, for polling and comparing.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
