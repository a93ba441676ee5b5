package com.taltatra.cloudhealth.sdk.cache;

import com.taltatra.cloudhealth.sdk.RenhApplication;

import java.io.File;

/**
 * Where the SDK keeps its caches.
 */
public class RenhCacheTools {

	/**
	 * The path is computed once, when ConstantTool is first used, so RenhApplication must already
	 * hold its context by then.
	 */
	public static class ConstantTool {
		/** Image disk cache: the app's cache directory, folder "renh_images". */
		public static final String IMAGE_CACHE_PATH = new File(RenhApplication.getInstance().getContext()
				.getCacheDir(), "renh_images").getPath();
	}
}
