/*
 * Worker task that gets a bitmap for a URL at a given size. It reads the local file first and
 * downloads only HTTP URLs on a miss. On success it posts message 1 with the bitmap and stores it
 * in the shared cache.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.taltatra.rhhealth.util.io.URLConnectionDownloader;

final class BitmapDownloadRunnable implements Runnable {
	final String url;
	final int width;
	final int height;
	final Handler handler;

	BitmapDownloadRunnable(String url, int width, int height, Handler handler) {
		this.url = url;
		this.width = width;
		this.height = height;
		this.handler = handler;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		try {
			// Locking on the URL's entry in loadingUrls makes tasks for one URL wait in turn, so
			// the later one finds the downloaded file.
			synchronized (AsyncImageLoader.loadingUrls.get(url)) {
				bitmap = Utils.getBitmapFromLocal(url, width, height);
				if (null == bitmap) {
					if (Tools.isHttpUrl(url)) {
						URLConnectionDownloader.download(url, Utils.getpath(url));
						bitmap = Utils.getBitmapFromLocal(url, width, height);
					}
				}
			}
			// Any miss goes to the catch path, which posts nothing and recycles the bitmap.
			if (bitmap == null) {
				throw new Exception();
			}
			handler.sendMessage(handler.obtainMessage(1, bitmap));
			AsyncImageLoader.bitmapCache.put(url, width, height, bitmap);
		} catch (Exception e) {
			e.getMessage();
			Utils.imageRecycled(bitmap);
		}
	}
}
