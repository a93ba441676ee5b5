package com.taltatra.rhhealth.adapter.snsadapter;

import android.view.View;

import com.taltatra.rhhealth.model.sns.SNSImageModel;
import com.taltatra.rhhealth.util.Utils;

/**
 * Opens the original of a post image in the image viewer.
 */
final class ThemeImageClickListener implements View.OnClickListener {
	final SNSThemeImageListViewAdapter adapter;
	final SNSImageModel image;

	ThemeImageClickListener(SNSThemeImageListViewAdapter adapter, SNSImageModel image) {
		this.adapter = adapter;
		this.image = image;
	}

	@Override
	public void onClick(View v) {
		Utils.lookViewImage(adapter.context, image.getSrcUrl(), 0);
	}
}
