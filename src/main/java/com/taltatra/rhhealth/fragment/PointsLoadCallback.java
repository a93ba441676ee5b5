package com.taltatra.rhhealth.fragment;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.taltatra.rhhealth.model.integral.IntegralResult;

/**
 * Points shown in the "my" tab, asked for on every resume. The usable points are shown.
 */
class PointsLoadCallback extends ResponseCallbackImpl<IntegralResult> {
	final MyFragment fragment;

	PointsLoadCallback(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(IntegralResult response) {
		if (response.getCode() == 0 && response.getData() != null && fragment.integralText != null)
			fragment.integralText.setText(response.getData().getUserPointsEnable());
	}

	@Override
	public void onFailed(Throwable t, int code) {
	}
}
