/*
 * Shows one device, passed in the intent as a serialized RenhBeanDevice with an optional type, and
 * lets the user add, buy or delete it. refreshButtons switches the buttons and serial-number line
 * between the in-use state 5 and all other states, and runs again after each deletion. Types 1 and
 * 2 are deleted through a DeleteDeviceTask behind a progress dialog. Types 3 to 5 are reset in the
 * local device database at once. A positive type extra makes setupView open the matching device
 * search right away, and onActivityResult decides on its return whether this screen closes.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbDeviceDao;
import com.taltatra.cloudhealth.sdk.ui.universal.UIMagicBox;
import com.taltatra.cloudhealth.sdk.ui.widget.GAlertDialog;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

/**
 * 设备描述信息
 */
public class RenhDeviceInfoActivity extends RenhBaseActivity {

	/**
	 * Intent extra keys shared by launch and setupView.
	 */
	public static final String DEVINFO = "DEVINFO";
	public static final String DEVTYPE = "DEVTYPE";
	private Button buyButton;
	private Button addButton;
	private TextView snText;
	
	RenhBeanDevice device;
	/**
	 * 0 when the extra is absent, meaning the screen is only for viewing; a positive value means
	 * open a device search at once.
	 */
	private int deviceType;
	
	// 设置按钮
	final void refreshButtons() {
		// State 5 is in use: the buy button becomes a red delete button and the serial line is
		// shown; every other state offers add and a green buy button.
		int state = device.getState();
		switch (state) {
			case 5: // 在用
				addButton.setVisibility(View.GONE);
				buyButton.setText(R.string.mydevices_del);
				buyButton.setTextAppearance(this, R.style.Widget_Button_Red);
				buyButton.setBackgroundResource(R.drawable.sdk_btn_red_sel);
				snText.setVisibility(View.VISIBLE);
				String sn = device.getSn();
				int type = device.getType();
				// 蓝牙设备显示设备名
				switch (type) {
					// For these Bluetooth types, the line shows the device's equipment name in
					// place of its serial number.
					case 3: // 体质称
					case 4: // 手环
					case 5:
						sn = device.getEqName();
						break;
				}
				String messageFmt = String.format(getString(R.string.mydevices_sn), sn);
				snText.setText(messageFmt);
				break;
			default:
				addButton.setVisibility(View.VISIBLE);
				addButton.setText(R.string.mydevices_add);
				buyButton.setText(R.string.mydevices_buy);
				buyButton.setTextAppearance(this, R.style.Widget_Button_Green);
				buyButton.setBackgroundResource(R.drawable.sdk_btn_green_sel);
				snText.setVisibility(View.GONE);
				break;
		}
	}

	// 删除设备前确认
	static void showDeleteDialog(RenhDeviceInfoActivity activity, Context context, RenhBeanDevice device) {
		DeleteConfirmListener confirmListener = new DeleteConfirmListener(activity, device);
		GAlertDialog.showCustomMessage(context, null, context.getString(R.string.mydevices_del_confirm),
				context.getString(R.string.g_confirm), context.getString(R.string.g_cancel), confirmListener);
	}

	// 删除设备：GSM设备请求服务器，蓝牙设备只更新本地数据库
	static void deleteDevice(RenhDeviceInfoActivity activity, RenhBeanDevice device) {
		// Types outside 1 to 5 match no case, so nothing happens.
		switch (device.getType()) {
			case 1:
			case 2:
				activity.showProgressDialog();
				new DeleteDeviceTask(activity, activity, activity.device).start();
				break;
			case 3:
			case 4:
			case 5:
				// State 0 and a cleared MAC make refreshButtons offer add and buy again, with no
				// server call.
				device.setState(0);
				device.setMac(null);
				RenhDbDeviceDao.getInstance().updateDevice(device);
				activity.refreshButtons();
				break;
		}
	}

	static void showNetworkFailed(RenhDeviceInfoActivity activity) {
		GUtils.showToast(activity, R.string.network_failed, Toast.LENGTH_SHORT);
	}

	static void onDeviceDeleted(RenhDeviceInfoActivity activity, RenhBeanDevice device) {
		// Resets only the state and leaves the MAC as it is, unlike the Bluetooth path in
		// deleteDevice.
		device.setState(0);
		RenhDbDeviceDao.getInstance().updateDevice(device);
		activity.refreshButtons();
	}

	public static void launch(Context cxt) {
		Intent intent = new Intent(cxt, RenhDeviceInfoActivity.class);
		cxt.startActivity(intent);
	}
	
	/**
	 * cxt must be an Activity because of the cast; the device type is the request code, so the
	 * caller gets the result under that code.
	 */
	public static void launch(Context cxt, RenhBeanDevice device, int type) {
		Intent intent = new Intent(cxt, RenhDeviceInfoActivity.class);
		intent.putExtra(DEVINFO, device);
		intent.putExtra(DEVTYPE, type);
		Activity activity = (Activity) cxt;
		activity.startActivityForResult(intent, device.getType());
	}
	
	public void finishLoading() {
		dismissProgressDialog();
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code counts: success is passed back to the caller and the screen closes.
		// Any other result closes it only when it was opened for a search.
		switch (resultCode) {
			case Activity.RESULT_OK: // 扫描到设备
				setResult(Activity.RESULT_OK);
				finish();
				break;
			case Activity.RESULT_CANCELED:
			default:
				// 如果是跳入
				if (deviceType > 0)
					finish();
				break;
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_deviceinfo;
	}

	@Override
	public void setupView() {
		Intent intent = getIntent();
		// device comes from the extras and is used at once by setTopTitle and refreshButtons.
		if (intent != null) {
			deviceType = intent.getIntExtra(DEVTYPE, 0);
			device = (RenhBeanDevice) intent.getSerializableExtra(DEVINFO);
		}

		v(R.id.top_divider_line).setVisibility(View.VISIBLE);
		setTopBackVisible(true);
		setTopTitle(device.getName());

		ImageView icon = (ImageView) findViewById(R.id.ic_device);
		TextView nameText = (TextView) findViewById(R.id.tv_name);
		nameText.setText(device.getName());
		TextView gsmText = (TextView) findViewById(R.id.tv_gsm);
		TextView introText = (TextView) findViewById(R.id.tv_intro);
		buyButton = (Button) findViewById(R.id.btn_buy);
		addButton = (Button) findViewById(R.id.btn_add);
		snText = (TextView) findViewById(R.id.tv_sn);
		// Runs after the button and serial views are looked up, since it writes to all three.
		refreshButtons();
		buyButton.setOnClickListener(new BuyClickListener(this));
		addButton.setOnClickListener(new AddClickListener(this));
		
		// Type 5 has no case here, so its icon and texts keep the layout defaults.
		switch (device.getType()) {
			case 1: // 血压计
				icon.setImageResource(R.drawable.dev_xueyaji_m);
				gsmText.setText(R.string.mydevices_gsm);
				introText.setText(R.string.device_info_xueyaji);
				break;
			case 2: // 血糖仪
				icon.setImageResource(R.drawable.dev_xuetangyi_m);
				gsmText.setText(R.string.mydevices_gsm);
				introText.setText(R.string.device_info_xuetangyi);
				break;
			case 3: // 体质称
				icon.setImageResource(R.drawable.dev_tizhichen_m);
				gsmText.setText(R.string.mydevices_bt);
				introText.setText(R.string.device_info_tizhichen);
				break;
			case 4: // 手环
				icon.setImageResource(R.drawable.dev_shouhuan_m);
				gsmText.setText(R.string.mydevices_bt);
				introText.setText(R.string.device_info_shouhuan);
				break;
		}
		// 如果是跳入
		if (deviceType > 0) {
			switch (deviceType) {
				case 1: // 血压计
				case 2: // 血糖仪
					RenhFindGsmActivity.launch(this, device);
					break;
				case 3: // 体质称
				case 4: // 手环
				case 5:
					// Without BLE support no search opens and this screen stays open.
					if (UIMagicBox.supportBle(this)) {
						RenhFindBluezActivity.launch(this, device);
					}
					break;
			}
		}
	}
}
