/*
 * Lets the user type or scan a serial number for the device passed in and submit it. Submitting
 * stores the trimmed number on the device and starts SnBindThread behind a progress dialog; the
 * outcome is shown through the public methods finishLoading, onBindSuccess and showBindFailed.
 * Scanning opens CaptureActivity and fills the field with the serial it returns.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhDeviceAdapter;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.ui.widget.RenhAlertDialog;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;
import com.taltatra.cloudhealth.sdk.zxing.view.act.CaptureActivity;

/**
 * <绑定GSM设备> Binds a blood pressure or glucose meter by its serial number, typed in or read
 * from the code on the device.
 */
public class RenhFindGsmActivity extends RenhBaseActivity implements View.OnClickListener {
	/**
	 * The code scan's request code; onActivityResult takes a serial only under it.
	 */
	private static final int REQUEST_SCAN = 100;

	RenhBeanDevice mdevice;
	private EditText snEdit;

	/** From an Activity the device type is the request code. */
	public static void launch(Context context, RenhBeanDevice device) {
		Intent intent = new Intent(context, RenhFindGsmActivity.class);
		intent.putExtra(RenhDeviceInfoActivity.DEVINFO, device);
		// The device type is the request code, so the caller can tell which device's bind returned
		// RESULT_OK.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, device.getType());
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_findgsm;
	}

	@Override
	public void setupView() {
		mdevice = (RenhBeanDevice) getIntent().getSerializableExtra(RenhDeviceInfoActivity.DEVINFO);
		setTopBackVisible(true);
		setTopTitle(mdevice.getName());
		((ImageView) v(R.id.ic_gsm)).setImageResource(RenhDeviceAdapter.getImageResIdX(mdevice.getType()));
		snEdit = (EditText) v(R.id.et_sn);
		// A serial already on the device is prefilled, so rebinding needs no retyping.
		if (!TextUtils.isEmpty(mdevice.getSn())) {
			snEdit.setText(mdevice.getSn());
		}
		v(R.id.btn_scan_qrcode).setOnClickListener(this);
		v(R.id.iv_scan_qrcode).setOnClickListener(this);
		v(R.id.btn_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Any other click comes from one of the two scan views, and each of them opens the
		// scanner.
		if (id == R.id.btn_submit) {
			String sn = snEdit.getText().toString().trim();
			// The text is trimmed first, so input of spaces alone is refused like an empty field.
			if (TextUtils.isEmpty(sn)) {
				ToastUtils.showToast(this, "请输入设备序列号");
				return;
			}
			// Stored on the device before the thread starts, so the bind works with this serial.
			mdevice.setSn(sn);
			showProgressDialog();
			new SnBindThread(this, this).start();
		} else {
			startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan or an empty result leaves the typed serial as it was.
		if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
			snEdit.setText(data.getStringExtra("QR_CODE_SN"));
		}
	}

	public void finishLoading() {
		dismissProgressDialog();
	}

	/** The server bound the device; confirming saves it as bound and closes the screen. */
	public void onBindSuccess() {
		// Set before the dialog, so the caller gets RESULT_OK even if the screen closes without
		// the user confirming.
		setResult(RESULT_OK);
		RenhAlertDialog dialog = new RenhAlertDialog(this);
		dialog.setContentText("绑定成功");
		dialog.setBtnOkOnClickListener(new BindConfirmClickListener(this, mdevice, dialog));
		dialog.show();
	}

	public void showBindFailed(String message) {
		// An empty server message falls back to the generic failure text.
		ToastUtils.showToast(this, TextUtils.isEmpty(message) ? "绑定失败" : message);
	}
}
