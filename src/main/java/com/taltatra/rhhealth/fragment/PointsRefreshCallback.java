package com.taltatra.rhhealth.fragment;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.taltatra.rhhealth.model.integral.IntegralResult;

/**
 * Points shown in the "my" tab, asked for again whenever the header is rebound (e.g. back from the profile). The usable points are shown.
 */
final class PointsRefreshCallback extends ResponseCallbackImpl<IntegralResult> {
	final MyFragment fragment;

	PointsRefreshCallback(MyFragment fragment) {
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
