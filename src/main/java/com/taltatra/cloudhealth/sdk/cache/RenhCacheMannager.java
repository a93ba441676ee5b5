/*
 * Keeps one shared wrapper that forwards image requests to Universal Image Loader's singleton and
 * makes sure the loader is configured before any display call.
 */
package com.taltatra.cloudhealth.sdk.cache;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taltatra.cloudhealth.sdk.RenhApplication;

/**
 * Loads images into views through the image loader, set up by RenhCacheConfiguration on first use.
 */
public class RenhCacheMannager {
	private static RenhCacheMannager instance;

	public static synchronized RenhCacheMannager getInstance() {
		if (instance == null) {
			instance = new RenhCacheMannager();
		}
		// Checked on each call rather than only when the instance is created, so a loader not yet
		// inited is configured before loadImage uses it.
		if (!ImageLoader.getInstance().isInited()) {
			RenhCacheConfiguration.initCacheLibrary(RenhApplication.getInstance().getContext());
		}
		return instance;
	}

	public void loadImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}

	public void loadImage(String url, ImageView imageView, DisplayImageOptions options) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}
}
