/*
 * Opens the full-size attachment image in the consultation chat when its card is tapped, passing
 * the stored context and url to Utils.lookViewImage.
 */
package com.taltatra.rhhealth.adapter.consultdetail;

import android.content.Context;
import android.view.View;

import com.taltatra.rhhealth.util.Utils;

/**
 * An attachment card of the consultation: opens the full-size picture.
 */
final class AttachImageClickListener implements View.OnClickListener {
	/**
	 * Both values are captured when the card is drawn, so each card opens its own picture.
	 */
	final Context context;
	final String imageUrl;

	AttachImageClickListener(Context context, String imageUrl) {
		this.context = context;
		this.imageUrl = imageUrl;
	}

	@Override
	public void onClick(View v) {
		Utils.lookViewImage(context, imageUrl, 0);
	}
}
