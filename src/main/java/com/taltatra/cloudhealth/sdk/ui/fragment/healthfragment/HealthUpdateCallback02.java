/*
 * Upload callback for RenhHealthFragment02. It shows a success toast only when the upload
 * succeeded, then refreshes the health view in either case.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

final class HealthUpdateCallback02 extends CommonHandler {

	final RenhHealthFragment02 fragment;

	HealthUpdateCallback02(RenhHealthFragment02 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void hasFinish(boolean isSuccess) {
		if (isSuccess) {
			ToastUtils.showToast(fragment.myActivity, "上传成功");
		}
		fragment.refreshHealthView();
	}

}
