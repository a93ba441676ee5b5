/*
 * Drives two device-binding journeys end to end under Robolectric: a Bluetooth LE band, and a cuff
 * identified by a scanned QR code. Both start at bindFromMyDevices, which walks the my-devices
 * screens to the finder activity for the chosen row. The band test plays the device itself.
 * bandAnswers waits for each command the app writes over GATT and feeds back a reply through the
 * read callback, so the band's side of the exchange runs strictly in the order the app sends
 * commands. The cuff test feeds a built camera frame to the scan screen through the ScanCamera
 * shadow, then checks the backend and the local device table before and after unbinding.
 */
package com.taltatra.cloudhealth.sdk;

import static com.taltatra.cloudhealth.sdk.HealthRecordTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taltatra.cloudhealth.sdk.activity.RenhDeviceInfoActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhFindBluezActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhFindGsmActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.zxing.view.act.CaptureActivity;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** Binding from my devices: a Bluetooth band found, bound and synced on the sport tab; a cuff bound by its scanned code, then unbound. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingTest {
	/**
	 * The band's GATT service, and the one data characteristic the test adds to it; every command
	 * and reply in the band test passes through that characteristic.
	 */
	private static final UUID BAND_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
	private static final UUID BAND_DATA = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

	/** My tab -> my devices -> the device's row -> bind: the screen that finds it. */
	private static <T extends Activity> T bindFromMyDevices(RHMainActivity1 main, int row, Class<T> finder) {
		// Each step waits for the next activity through Ui.follow, so the clicks must happen in
		// this order; the row index picks the kind of device, and so the finder class the caller
		// expects.
		RenhMyDevicesActivity devices = openFromHome(main, com.taltatra.rhhealth.R.id.my_devices_layout, RenhMyDevicesActivity.class);
		((ListView) devices.findViewById(R.id.lv_device)).performItemClick(null, row, row);
		RenhDeviceInfoActivity info = Ui.follow(devices, RenhDeviceInfoActivity.class);
		info.findViewById(R.id.btn_add).performClick();
		return Ui.follow(info, finder);
	}

	/** The band answers the last command the app wrote, once it starts with these bytes. */
	private static void bandAnswers(BluetoothGatt gatt, BluetoothGattCharacteristic data, int[] command, int... reply) throws InterruptedException {
		// Only the first expected.length bytes of the latest write are compared, so a command with
		// a trailing payload still matches its prefix; a write shorter than the prefix never
		// matches.
		byte[] expected = bytes(command);
		Ui.await(() -> {
			byte[] w = shadowOf(gatt).getLatestWrittenBytes();
			return w != null && w.length >= expected.length && Arrays.equals(Arrays.copyOf(w, expected.length), expected);
		});
		// The reply arrives as a completed characteristic read, not as a notification; it must
		// come after the await, or it would answer whatever the app wrote before.
		data.setValue(bytes(reply));
		shadowOf(gatt).getGattCallback().onCharacteristicRead(gatt, data, BluetoothGatt.GATT_SUCCESS);
	}

	/**
	 * Each int is cast to byte, which keeps its low eight bits, so values above 0x7F such as 0xF0
	 * become negative (-16), and a character such as '0' becomes 48.
	 */
	private static byte[] bytes(int... values) {
		byte[] b = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			b[i] = (byte) values[i];
		}
		return b;
	}

	@Test
	public void bandFoundBoundThenSyncedOnTheSportTab() throws Exception {
		String phone = "13650000031";
		// The LE feature flag and an enabled adapter are set before the finder opens, so it sees
		// Bluetooth LE as available and switched on.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		RHMainActivity1 main = Login.toMain(phone);
		RenhFindBluezActivity find = bindFromMyDevices(main, 3, RenhFindBluezActivity.class);
		BluetoothDevice band = adapter.getRemoteDevice("C8:FD:19:00:00:31");
		shadowOf(band).setName("jstyle band");
		// The shadow holds the single scan callback the finder registered; calling it stands in
		// for an advertisement from the band, with an RSSI of -60 and an empty scan record.
		shadowOf(adapter).getSingleLeScanCallback().onLeScan(band, -60, new byte[0]);
		// Bind is pressed only once the found name is on screen, so the click comes after the
		// device is in the finder's view.
		Ui.await(() -> "jstyle band".equals(((TextView) find.findViewById(R.id.tv_devname)).getText().toString()));
		find.findViewById(R.id.btn_gobind).performClick();

		// the band connects, takes the bind command (the phone's last four digits) and confirms the check that follows
		BluetoothGatt gatt = shadowOf(band).getBluetoothGatts().get(0);
		BluetoothGattService service = new BluetoothGattService(BAND_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(BAND_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
		service.addCharacteristic(data);
		shadowOf(gatt).addDiscoverableService(service);
		shadowOf(band).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
		// The bind and check commands end with the ASCII digits of the login phone's last four,
		// '0','0','3','1'; each of these two replies echoes the three command bytes and adds 0.
		bandAnswers(gatt, data, new int[] { 0x7F, 0x60, 0x01, '0', '0', '3', '1' }, 0x7F, 0x60, 0x01, 0);
		bandAnswers(gatt, data, new int[] { 0x7F, 0x60, 0x02, '0', '0', '3', '1' }, 0x7F, 0x60, 0x02, 0);
		Ui.await(find::isFinishing);
		// Once the finder closes, the band's address must be in the local device table under id 4.
		assertEquals("C8:FD:19:00:00:31", RenhDbDeviceDao.getInstance().getDevice(4).getMac());

		// its data cleared, the band takes the user's height and weight (60 kg)
		LoginUserManager.getInstance().getUserInfo().setWeightStr("60");
		bandAnswers(gatt, data, new int[] { 0x7F, 0x78, 0x09 }, 0x7F, 0x78, 0);
		// Polls until the latest write has 0x71 as its second byte, then keeps that write.
		byte[] user = Ui.awaitValue(() -> shadowOf(gatt).getLatestWrittenBytes()[1] == 0x71 ? shadowOf(gatt).getLatestWrittenBytes() : null);
		// Java bytes are signed, so without the & 0xFF mask 170 would read back as -86; 60 is
		// below 128 and is compared directly.
		assertEquals(170, user[3] & 0xFF);
		assertEquals(60, user[4]);

		// the sport tab syncs by itself: today's steps (3333 of the 11000 target), then the band's history of today
		RenhHealthActivity health = openFromHome(main, com.taltatra.rhhealth.R.id.iv_sportRemind, RenhHealthActivity.class);
		// The 30.3% asserted below is 3333 / 11000 = 0.30300, kept to one decimal.
		bandAnswers(gatt, data, new int[] { 0x7F, 0x77, 0x0A }, 0x7F, 0x77, 0x0D, 0x05, 0, 2, 0x3A, 0x98, 0, 0, 0, 0xF0, 0, 0x78);
		Ui.await(() -> "3333".equals(((TextView) health.findViewById(R.id.tv_curr_steps)).getText().toString()));
		assertEquals("30.3%", ((TextView) health.findViewById(R.id.tv_percen)).getText().toString());
		// Taken before the history reply is built, so the record's year (counted from 2000), month
		// (Calendar counts from 0, so March, 2, becomes 3) and day match the current date.
		Calendar today = Calendar.getInstance();
		bandAnswers(gatt, data, new int[] { 0x7F, 0x69, 0x02 }, 0x7F, 0x69, 0x02, 1);
		bandAnswers(gatt, data, new int[] { 0x7F, 0x69, 0x03, 0 }, 0x7F, 0x69, 0x03, 0, today.get(Calendar.YEAR) - 2000, today.get(Calendar.MONTH) + 1,
				today.get(Calendar.DAY_OF_MONTH), 0x0F, 0xA0, 0, 3, 0x3A, 0x98);
		// This is the last exchange; only after it does the test wait for the success toast and
		// the upload.
		bandAnswers(gatt, data, new int[] { 0x7F, 0x6A, 0x02 }, 0x7F, 0x6A, 0x02, 0);
		Ui.await(() -> ShadowToast.showedToast("手环数据同步成功"));
		// The upload is checked on the backend: exactly one reading for this user, of type 9, with
		// the walkStep from the history.
		Ui.await(() -> SdkEndpoints.of(Backend.get()).readings(phone).size() == 1);
		Map<String, Object> sent = SdkEndpoints.of(Backend.get()).readings(phone).get(0);
		assertEquals(9, sent.get("type"));
		assertEquals("4000", sent.get("walkStep"));
	}

	/** Camera.open() of Robolectric's camera shadow, keeping the camera the scan screen opened: the test shows it the code. */
	@Implements(Camera.class)
	public static class ScanCamera extends ShadowCamera {
		/**
		 * Static so that the test, which never sees the instance the activity opened, can reach it
		 * after the surface callbacks have run; every open overwrites it.
		 */
		static Camera opened;

		@Implementation
		protected static Camera open() {
			// Delegates to Robolectric's own open, so the camera keeps the shadow's default
			// parameters and its handling of preview callbacks.
			opened = ShadowCamera.open();
			return opened;
		}
	}

	/**
	 * The ScanCamera shadow applies only to this test.
	 */
	@Test
	@Config(shadows = ScanCamera.class)
	public void cuffBoundByItsScannedCodeThenUnbound() throws Exception {
		String phone = "13650000032";
		RHMainActivity1 main = Login.toMain(phone);
		RenhFindGsmActivity find = bindFromMyDevices(main, 0, RenhFindGsmActivity.class);
		find.findViewById(R.id.btn_scan_qrcode).performClick();
		// Gives every media data source a 200 ms info entry, so the beep's player can be prepared
		// under the MediaPlayer shadow.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0)); // the scan screen's beep
		// The scan intent is launched by hand and kept, so that its result can be routed back to
		// the finder later.
		Intent scanning = Ui.nextStarted(find);
		CaptureActivity scan = Ui.open(scanning, CaptureActivity.class);
		// The fake holder creates no surface on its own; calling surfaceCreated on each registered
		// callback stands in for it, and this has to happen before ScanCamera.opened is read.
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(scan.findViewById(R.id.preview_view))).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : holder.getCallbacks()) {
			c.surfaceCreated(holder);
		}

		// the camera's next preview frame (NV21, its brightness first) shows the code on the cuff
		Camera.Size size = ScanCamera.opened.getParameters().getPreviewSize();
		BitMatrix code = new QRCodeWriter().encode("BP-0032", BarcodeFormat.QR_CODE, size.height, size.height);
		// An NV21 frame is a full-size luma plane followed by interleaved chroma at quarter
		// resolution, so width × height × 3 / 2 bytes; a 640×480 preview would take 460800.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// Filling with 0xFF gives a white background; the chroma bytes are left at that same
		// value.
		Arrays.fill(frame, (byte) 0xFF);
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.height; x++) {
				// Rows use the frame width as stride, so pixel (x, y) sits at y × width + x; a set
				// module becomes black (0).
				frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 0xFF;
			}
		}
		((ShadowCamera) Shadow.extract(ScanCamera.opened)).invokePreviewCallback(frame);
		Ui.await(scan::isFinishing);
		// The scan screen's result code and intent are handed to the finder's result handling
		// through its shadow, with the original scan intent as the request.
		shadowOf(find).receiveResult(scanning, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
		assertEquals("BP-0032", ((TextView) find.findViewById(R.id.et_sn)).getText().toString());
		find.findViewById(R.id.btn_submit).performClick();
		// Polls the shown dialogs for one that is showing and holds the confirm button, then
		// clicks that button; awaitValue keeps trying while the lookup gives null.
		Ui.awaitValue(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
				.<View>map(d -> d.findViewById(R.id.taltatra_center_delete_dialog_btn_ok)).filter(Objects::nonNull).findFirst().orElse(null)).performClick();
		// The first device the server has bound for this user must carry the scanned serial.
		List<Map<String, Object>> bound = SdkEndpoints.of(Backend.get()).devices(phone);
		assertEquals("BP-0032", bound.get(0).get("sn"));

		// its page now offers to unbind it; confirmed, the server lets go of it
		RenhMyDevicesActivity devices = openFromHome(main, com.taltatra.rhhealth.R.id.my_devices_layout, RenhMyDevicesActivity.class);
		((ListView) devices.findViewById(R.id.lv_device)).performItemClick(null, 0, 0);
		RenhDeviceInfoActivity info = Ui.follow(devices, RenhDeviceInfoActivity.class);
		// This button reads as unbind while the device is bound and as buy once it is not, which
		// is how the test sees the unbind take effect.
		TextView unbind = (TextView) info.findViewById(R.id.btn_buy);
		assertEquals(info.getString(R.string.mydevices_del), unbind.getText().toString());
		unbind.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Ui.await(() -> info.getString(R.string.mydevices_buy).equals(unbind.getText().toString()));
		assertEquals(0, SdkEndpoints.of(Backend.get()).devices(phone).size());
		// The local device row stays, but its state must now be 0.
		assertEquals(0, RenhDbDeviceDao.getInstance().getDevice(1).getState());
	}
}
