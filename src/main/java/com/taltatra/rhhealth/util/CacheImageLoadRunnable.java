/*
 * Loads a bitmap for a URL at a given size on a worker thread. It records the bitmap in the
 * loader's soft-reference cache and posts it to the handler as message 0, wrapped in a
 * BitmapDrawable.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

/**
 * 异步获取图片，放入软引用缓存后发消息通知
 */
final class CacheImageLoadRunnable implements Runnable {
	final AsyncImageLoader loader;
	final String url;
	final int size;
	final Handler handler;

	CacheImageLoadRunnable(AsyncImageLoader loader, String url, int size, Handler handler) {
		this.loader = loader;
		this.url = url;
		this.size = size;
		this.handler = handler;
	}

	@Override
	public void run() {
		final Bitmap bitmap = Utils.getImageWithCache(url, size);
		// Held only softly, so the system may clear the cached entry under memory pressure.
		loader.softCache.put(url, new SoftReference<Bitmap>(bitmap));
		final Message msg = handler.obtainMessage(
				0, new BitmapDrawable(bitmap));
		handler.sendMessage(msg);
	}
}
