/*
 * Checks whether the device can use Bluetooth Low Energy and, if not, shows a one-button alert
 * built from string resources before reporting false.
 */
package com.taltatra.cloudhealth.sdk.ui.universal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.ui.widget.GAlertDialog;

public final class UIMagicBox {

	public static void bleVacant(Context context) {
		/* Android版本低
		 * OS.Version.Low
		 */
		GAlertDialog.showCustomMessageOK(context, null, 
			context.getString(R.string.os_ver_low), 
			context.getString(R.string.g_confirm));
	}
	
	/**
	 * 检测是否支持蓝牙
	 * 
	 * @return 判断是否支持蓝牙
	 */
	public static boolean supportBle(Context context) {
		boolean state = false;
		// Either an SDK below JELLY_BEAN_MR2 or a missing BLE feature flag shows the alert before
		// false is returned.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ||
				!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
			bleVacant(context);
			
			state = false;
		} else {
			state = true;
		}
		return state;
	}
}
