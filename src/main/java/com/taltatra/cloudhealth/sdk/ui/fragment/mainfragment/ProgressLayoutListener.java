package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.ViewTreeObserver;

import com.taltatra.cloudhealth.sdk.bean.HealthPageRsp;

final class ProgressLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	final RenhMainFragment02 fragment;
	final HealthPageRsp rsp;

	ProgressLayoutListener(RenhMainFragment02 fragment,
			HealthPageRsp rsp) {
		this.fragment = fragment;
		this.rsp = rsp;
	}

	/**
	 * Fires on the first global layout pass after the reply and posts the progress update; once is
	 * enough, as the margin it sets would lay out again.
	 */
	@SuppressWarnings("deprecation")
	public final void onGlobalLayout() {
		this.fragment.progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		this.fragment.progressBar.post(new ProgressBarUpdater(this));
	}
}
