/*
 * A tap on a failed image clears its URL from errorUrls, then reloads with the failed handler's
 * view, URL, height and clickable flag.
 */
package com.taltatra.rhhealth.util;

import android.view.View;

/**
 * 点击重新加载图片
 */
final class RetryLoadClickListener implements View.OnClickListener {
	final ProgressImageHandler owner;

	RetryLoadClickListener(ProgressImageHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AsyncImageLoader.errorUrls.remove(owner.url);
		AsyncImageLoader.load(owner.progressView, owner.url, owner.height, owner.clickable);
	}
}
