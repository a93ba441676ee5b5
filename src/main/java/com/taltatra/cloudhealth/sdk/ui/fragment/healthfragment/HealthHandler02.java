/*
 * Handler that ends a measurement run on RenhHealthFragment02 for any message. It cancels and
 * clears the fragment's timer and timer task, disconnects bleManager if it is connected, resets
 * refreshInterval to 15 and dismisses the progress dialog. Code 15 then shows a connection-failed
 * toast and code 50 a data-fetch-failed toast. Any other code finishes with no message.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.os.Handler;
import android.os.Message;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

final class HealthHandler02 extends Handler {

	final RenhHealthFragment02 fragment;

	HealthHandler02(RenhHealthFragment02 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.timer != null) {
			fragment.timer.cancel();
			fragment.timer = null;
		}
		if (fragment.timerTask != null) {
			fragment.timerTask.cancel();
			fragment.timerTask = null;
		}
		if(fragment.bleManager!=null){
			if(fragment.bleManager.isConn()){
				fragment.bleManager.disConn();
			}
		}
		fragment.refreshInterval = 15;
		DialogUtil.dismiss(fragment.progressDialog);
		LogUtil.dd("---------dismiss-180");
		switch (msg.what) {
		case 15:
			ToastUtils.showToast(fragment.myActivity, "连接失败");
			break;
		case 50:
			ToastUtils.showToast(fragment.myActivity, "数据获取失败");
			break;
		default:
			break;
		}
	}
}
