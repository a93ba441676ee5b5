package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhDeviceAdapter;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;

import java.util.ArrayList;

/**
 * <我的设备> The devices the SDK knows (blood pressure meter, glucose meter, scale, band...), with
 * the GSM devices' binding state pulled from the server. Opened with a device type, it goes
 * straight to that device and returns its result.
 */
public class RenhMyDevicesActivity extends RenhBaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Extra key for the device type. Absent means 0, which opens the plain list.
	 */
	private static final String TYPE = "type";

	RenhDeviceAdapter deviceAdapter;
	private int deviceType;

	public static void launch(Context context) {
		Intent intent = new Intent(context, RenhMyDevicesActivity.class);
		// Starting an activity from a non-Activity context needs NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** Opens the device of the given type; the type is also the request code. */
	public static void launch(Activity activity, int type) {
		Intent intent = new Intent(activity, RenhMyDevicesActivity.class);
		intent.putExtra(TYPE, type);
		// A negative request code delivers no result, so type must be at least 1 here, as types
		// start at 1.
		activity.startActivityForResult(intent, type);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_mydevices;
	}

	@Override
	public void setupView() {
		deviceType = getIntent().getIntExtra(TYPE, 0);
		setTopBackVisible(true);
		setTopTitle("我的设备");

		ArrayList<RenhBeanDevice> devices = RenhDbDeviceDao.getInstance().getDevices();
		// The table is seeded with one row per device name on first use.
		if (devices == null || devices.size() == 0) {
			devices = new ArrayList<RenhBeanDevice>();
			String[] names = getResources().getStringArray(R.array.device_names);
			for (int i = 0; i < names.length; i++) {
				RenhBeanDevice device = new RenhBeanDevice();
				// Types start at 1 so that 0 can mean no device type. Name i of device_names gets
				// type i + 1.
				device.setType(i + 1);
				device.setName(names[i]);
				devices.add(device);
			}
			RenhDbDeviceDao.getInstance().insert(devices);
		}
		deviceAdapter = new RenhDeviceAdapter(this);
		deviceAdapter.setList(devices);
		ListView listView = (ListView) v(R.id.lv_device);
		listView.setAdapter(deviceAdapter);
		listView.setOnItemClickListener(this);

		// If no device has the asked type, the list stays open with no device screen.
		if (deviceType > 0) {
			for (RenhBeanDevice device : devices) {
				if (device.getType() == deviceType) {
					// Passing the type makes onActivityResult finish this screen with the device's
					// result.
					RenhDeviceInfoActivity.launch(this, device, deviceType);
					break;
				}
			}
		}
		// finishLoading closes this dialog.
		showProgressDialog();
		new DeviceListLoadTask(this, this).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 0 keeps this screen open on the list after the device screen returns.
		RenhDeviceInfoActivity.launch(this, deviceAdapter.getList().get(position), 0);
	}

	public void finishLoading() {
		dismissProgressDialog();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result, whatever its request code, ends a single-device visit.
		if (deviceType > 0) {
			// Opened for one device: its result is this screen's result.
			setResult(resultCode);
			finish();
			return;
		}
		// The device screen may have bound or unbound a device.
		deviceAdapter.setList(RenhDbDeviceDao.getInstance().getDevices());
	}
}
