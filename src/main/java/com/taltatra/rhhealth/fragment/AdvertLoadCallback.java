package com.taltatra.rhhealth.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.adapter.ImageAdapter;
import com.taltatra.rhhealth.model.advert.AdvertResult;

/**
 * Fills the home page's advert gallery and its row of dots from the advert list.
 */
final class AdvertLoadCallback extends ResponseCallbackImpl<AdvertResult> {
	final HomeFragment fragment;
	final View rootView;

	AdvertLoadCallback(HomeFragment fragment, View rootView) {
		this.fragment = fragment;
		this.rootView = rootView;
	}

	@Override
	public void onSuccess(AdvertResult response) {
		if (response.getCode() != 0 || response.getResult() == null || response.getResult().isEmpty())
			return;
		fragment.adverts = response.getResult();
		LinearLayout pointLayout = (LinearLayout) rootView.findViewById(R.id.imgPointLayout);
		pointLayout.removeAllViews();
		// One dot per advert; the first is lit, ImageAdapter moves the light as pictures show.
		for (int i = 0; i < fragment.adverts.size(); i++) {
			ImageView point = new ImageView(fragment.activity);
			point.setBackgroundResource(i == 0 ? R.drawable.pointed : R.drawable.point);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(5, 0, 5, 0);
			pointLayout.addView(point, params);
		}
		fragment.images_ga.setAdapter(new ImageAdapter(fragment.adverts, fragment.activity, fragment));
	}

	@Override
	public void onFailed(Throwable t, int code) {
		YmLog.e("HomeFragment", "advert list failed: " + code);
	}
}
