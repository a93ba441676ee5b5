package com.taltatra.rhhealth.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.freeconsult.FreeConsultResult;

/**
 * Builds the free-consult tab's list of people consulting now: one row per shown consult (at most
 * SHOWN), then starts the list scrolling through the rest.
 */
final class FreeConsultLoadCallback extends ResponseCallbackImpl<FreeConsultResult> {
	/** Rows shown at a time. */
	static final int SHOWN = 4;

	final FreeConsultFragment fragment;

	FreeConsultLoadCallback(FreeConsultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(FreeConsultResult response) {
		// The view may be gone when the reply comes.
		if (response.getCode() != 0 || response.getResult() == null || fragment.listLayout == null
				|| fragment.activity == null)
			return;
		fragment.handler.removeCallbacks(fragment.runnable);
		fragment.consults.clear();
		fragment.consults.addAll(response.getResult());
		fragment.itemViews.clear();
		fragment.listLayout.removeAllViews();
		fragment.index = 0;
		LayoutInflater inflater = LayoutInflater.from(fragment.activity);
		int count = Math.min(SHOWN, fragment.consults.size());
		for (int i = 0; i < count; i++) {
			View item = inflater.inflate(R.layout.freeconsult_item, fragment.listLayout, false);
			fragment.itemViews.add(item);
			fragment.listLayout.addView(item);
			fragment.bindConsultItem(fragment.consults, i);
		}
		if (fragment.animation1 == null) {
			fragment.animation1 = AnimationUtils.loadAnimation(fragment.activity, R.anim.push_up_out);
			fragment.animation2 = AnimationUtils.loadAnimation(fragment.activity, R.anim.push_up_in);
		}
		fragment.contentLayout.setVisibility(View.VISIBLE);
		fragment.handler.postDelayed(fragment.runnable, AutoScrollTask.INTERVAL);
	}

	@Override
	public void onFailed(Throwable t, int code) {
		YmLog.e("FreeConsultFragment", "consult list failed: " + code);
	}
}
