package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.ViewTreeObserver;

import com.taltatra.cloudhealth.sdk.bean.HealthPageRsp;

final class ProgressLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	final RenhMainFragment02 fragment;
	final HealthPageRsp rsp;

	ProgressLayoutListener(RenhMainFragment02 paramRenhMainFragment02,
			HealthPageRsp paramHealthPageRsp) {
		this.fragment = paramRenhMainFragment02;
		this.rsp = paramHealthPageRsp;
	}

	/**
	 * Fires on every global layout pass, and each pass posts a fresh progress update.
	 */
	public final void onGlobalLayout() {
		this.fragment.progressBar.post(new ProgressBarUpdater(this));
	}
}
