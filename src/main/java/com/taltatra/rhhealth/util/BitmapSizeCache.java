/*
 * LRU memory cache weighted by each bitmap's byte size, so eviction follows memory use instead of
 * entry count.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;

/**
 * 按图片占用的字节数计算缓存大小
 */
final class BitmapSizeCache extends LruMemoryCache {
	final AsyncImageLoader.BitmapCache cache;

	BitmapSizeCache(AsyncImageLoader.BitmapCache cache) {
		super(0.25f);
		this.cache = cache;
	}

	@Override
	protected int sizeOf(Object key, Object value) {
		Bitmap bitmap = (Bitmap) value;
		// Row bytes times height: 400 rows of 1600 bytes weigh 640000; a null value weighs zero.
		return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
	}
}
