/*
 * All of this screen's state lives on the main thread: scan results are posted to it, and one
 * Handler carries both the scan timeout and the band's bind outcome. The first device that fits
 * stops the scan and shows the bind button. A band (type 4) is bound through startBandBinding,
 * which arms a 30 s failure message that a success message cancels; other devices are handed to
 * BindActionClickListener. onDestroy clears pending messages, stops any scan and detaches the bind
 * listener, so nothing late reaches a finished screen.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhDeviceAdapter;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.controllerlyer.manager.BLEShouHuanManager;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;

import java.util.regex.Pattern;

/**
 * <搜索蓝牙设备> Scans for a Bluetooth scale or band and binds the first one found: a scale is
 * saved as found, a band must first accept the bind command. On success the device is stored
 * as bound (state 5, its address and name) and the screen returns RESULT_OK.
 */
public class RenhFindBluezActivity extends RenhBaseActivity {
	/**
	 * Names of the bands to look for, as a regular expression; empty takes any named device.
	 * The SDK's demo settings page sets it.
	 */
	public static String REGEX_SHOUHUAN;

	/**
	 * Posted SCAN_PERIOD after each scan start and removed by stopScan, so it fires only when the
	 * scan ran its full 10 s.
	 */
	private static final int MSG_SCAN_TIMEOUT = 1;
	private static final int MSG_BIND_OK = 5;
	/**
	 * Also the bind timeout: startBandBinding posts it BIND_TIMEOUT ahead, and MSG_BIND_OK removes
	 * it.
	 */
	private static final int MSG_BIND_FAILED = 6;
	private static final long SCAN_PERIOD = 10000L;
	private static final long BIND_TIMEOUT = 30000L;

	/**
	 * Read from the intent in setupView; its type picks the band path and it is the row updated on
	 * success.
	 */
	RenhBeanDevice mdevice;
	/**
	 * Null until the first band bind attempt, hence the null checks before detaching its listener.
	 */
	BLEShouHuanManager bleManager;
	ImageView scanIcon;
	private TextView nameText;
	private Button scanButton;
	private Button bindButton;
	private View scanProgress;
	private BluetoothAdapter bluetoothAdapter;
	/**
	 * True only between a successful startLeScan and stopScan; it guards stopLeScan and makes
	 * onDeviceFound drop results that arrive after the scan stopped.
	 */
	private boolean scanning;
	/**
	 * Cleared at each scan start; null when the timeout fires means nothing fitting was found.
	 */
	private String foundMac;
	private String foundName;

	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SCAN_TIMEOUT:
				stopScan();
				if (foundMac == null) {
					showNotFound();
				}
				break;
			case MSG_BIND_OK:
				// Drops the pending timeout so no failure is shown for a bind that succeeded.
				removeMessages(MSG_BIND_FAILED);
				onBindSuccess();
				break;
			case MSG_BIND_FAILED:
				// Detaching the listener keeps a bind answer that arrives after the timeout from
				// acting on the screen.
				if (bleManager != null) {
					bleManager.setBandIngListener(null);
				}
				showBindFailed();
				break;
			}
		}
	};

	private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
			// Scan callbacks do not run on the main thread; posting here keeps scanning and the
			// found fields confined to it.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					onDeviceFound(device);
				}
			});
		}
	};

	/** From an Activity the device type is the request code. */
	public static void launch(Context context, RenhBeanDevice device) {
		Intent intent = new Intent(context, RenhFindBluezActivity.class);
		intent.putExtra(RenhDeviceInfoActivity.DEVINFO, device);
		// The device type serves as the request code, so the caller can tell which device's bind
		// returned RESULT_OK.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, device.getType());
		} else {
			// A non-Activity context cannot get a result back and needs a new task to start a
			// screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/** Looks for the band (device type 4). */
	public static void launch(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, RenhFindBluezActivity.class);
		// The stored band row is passed instead of one given by the caller, and the caller's own
		// request code is used.
		intent.putExtra(RenhDeviceInfoActivity.DEVINFO, RenhDbDeviceDao.getInstance().getDevice(4));
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_findbluez;
	}

	@Override
	public void setupView() {
		// The intent must carry DEVINFO; a missing device fails on the next lines.
		mdevice = (RenhBeanDevice) getIntent().getSerializableExtra(RenhDeviceInfoActivity.DEVINFO);
		setTopBackVisible(true);
		setTopTitle(mdevice.getName());
		scanIcon = (ImageView) v(R.id.iv_find_bluez);
		scanIcon.setImageResource(RenhDeviceAdapter.getImageResIdX(mdevice.getType()));
		scanProgress = v(R.id.pb_scan);
		nameText = (TextView) v(R.id.tv_devname);
		scanButton = (Button) v(R.id.btn_find_bluez);
		bindButton = (Button) v(R.id.btn_gobind);
		scanButton.setOnClickListener(new NotFoundRetryClickListener(this));
		v(R.id.help_layout).setOnClickListener(new HelpClickListener(this));
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		startScan();
	}

	/** Scans for 10 s and stops at the first device that fits. */
	final void startScan() {
		// Forgetting the last find makes a retry report not found if this scan finds nothing.
		foundMac = null;
		foundName = null;
		scanButton.setVisibility(View.GONE);
		bindButton.setVisibility(View.GONE);
		if (bluetoothAdapter == null) {
			showNotFound();
			return;
		}
		// The enable request is asynchronous, so the screen shows not found at once and the user
		// retries once Bluetooth is on.
		if (!bluetoothAdapter.isEnabled()) {
			// The user is asked to turn Bluetooth on; the retry button scans again.
			startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
			showNotFound();
			return;
		}
		nameText.setText("正在搜索设备...");
		scanProgress.setVisibility(View.VISIBLE);
		RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(1500);
		animation.setRepeatCount(Animation.INFINITE);
		v(R.id.iv_find_bluez1).startAnimation(animation);
		// When startLeScan fails, scanning stays false, every result is ignored, and the timeout
		// still reports not found after 10 s.
		scanning = bluetoothAdapter.startLeScan(scanCallback);
		handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_PERIOD);
	}

	private void stopScan() {
		// Removing the timeout first keeps a scan stopped by a find from later showing not found.
		handler.removeMessages(MSG_SCAN_TIMEOUT);
		if (scanning) {
			bluetoothAdapter.stopLeScan(scanCallback);
			scanning = false;
		}
		scanProgress.setVisibility(View.GONE);
		v(R.id.iv_find_bluez1).clearAnimation();
		handler.post(new ClearAnimationRunnable(this));
	}

	final void onDeviceFound(BluetoothDevice device) {
		String name = device.getName();
		// Results after the scan stopped, and devices without a name, are skipped.
		if (!scanning || TextUtils.isEmpty(name)) {
			return;
		}
		// Only bands are filtered by name; find() takes a match anywhere, ignoring case, so a
		// pattern "band" accepts a device named "MyBand 2".
		if (mdevice.getType() == 4 && !TextUtils.isEmpty(REGEX_SHOUHUAN)
				&& !Pattern.compile(REGEX_SHOUHUAN, Pattern.CASE_INSENSITIVE).matcher(name).find()) {
			return;
		}
		// Recorded before stopScan, which clears scanning, so any later result is dropped and this
		// first device is kept.
		foundMac = device.getAddress();
		foundName = name;
		stopScan();
		nameText.setText(name);
		bindButton.setVisibility(View.VISIBLE);
		bindButton.setText("绑定");
		// Bands get the same listener as the retry after a failed bind; other types go straight to
		// BindActionClickListener.
		if (mdevice.getType() == 4) {
			bindButton.setOnClickListener(new BindFailedRetryClickListener(this));
		} else {
			bindButton.setOnClickListener(new BindActionClickListener(this));
		}
	}

	/** Sends the bind command to the band found; its answer arrives as message 5 or 6. */
	final void startBandBinding() {
		showProgressDialog("正在绑定...");
		bleManager = BLEShouHuanManager.getInstance(this);
		// The listener and the 30 s timeout are in place before the command is sent, so neither a
		// quick answer nor silence goes unhandled.
		bleManager.setBandIngListener(new BandingStatusListener(this));
		handler.sendEmptyMessageDelayed(MSG_BIND_FAILED, BIND_TIMEOUT);
		bleManager.bandIngDevice(foundMac);
	}

	final void onBindSuccess() {
		dismissProgressDialog();
		mdevice.setMac(foundMac);
		mdevice.setEqName(foundName);
		// State 5 marks the device as bound, stored with the address and name found in the scan.
		mdevice.setState(5);
		RenhDbDeviceDao.getInstance().updateDevice(mdevice);
		// Returned under the request code the screen was started with, the device type when
		// launched from an Activity.
		setResult(RESULT_OK);
		finish();
	}

	private void showNotFound() {
		scanProgress.setVisibility(View.GONE);
		nameText.setText("未找到设备");
		scanButton.setVisibility(View.VISIBLE);
		scanButton.setText("重新搜索");
	}

	private void showBindFailed() {
		dismissProgressDialog();
		nameText.setText("绑定失败");
		bindButton.setVisibility(View.VISIBLE);
		bindButton.setText("重新绑定");
		// The retry listener is the one bands start with, so a retry runs the same bind again.
		bindButton.setOnClickListener(new BindFailedRetryClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Clears the scan timeout and any bind result still queued, so none runs after the screen
		// is gone.
		handler.removeCallbacksAndMessages(null);
		if (scanning) {
			bluetoothAdapter.stopLeScan(scanCallback);
			scanning = false;
		}
		if (bleManager != null) {
			bleManager.setBandIngListener(null);
		}
		super.onDestroy();
	}
}
