/*
 * Loads a bitmap for a URL while reporting progress. It posts message 1 before a download, leaves
 * the downloader to report progress, posts message 2 with the bitmap on success, and message 3 on
 * failure. The bitmap is cached only after success is posted.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.taltatra.rhhealth.util.io.URLConnectionDownloader;

/**
 * 下载图片，并通过消息通知进度和结果
 */
final class ProgressDownloadRunnable implements Runnable {
	final String url;
	final int width;
	final int height;
	final Handler handler;

	ProgressDownloadRunnable(String url, int width, int height, Handler handler) {
		this.url = url;
		this.width = width;
		this.height = height;
		this.handler = handler;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		try {
			// The per-URL lock makes concurrent loads of one URL download once; the later task
			// re-reads the saved file.
			synchronized (AsyncImageLoader.loadingUrls.get(url)) {
				bitmap = Utils.getBitmapFromLocal(url, width, height);
				if (null == bitmap) {
					if (Tools.isHttpUrl(url)) {
						// A local hit skips message 1 and the download entirely.
						handler.sendEmptyMessage(1);
						URLConnectionDownloader.downloadShowProgress(handler, url);
						bitmap = Utils.getBitmapFromLocal(url, width, height);
					}
				}
			}
			if (bitmap == null)
				throw new Exception();
			handler.sendMessage(handler.obtainMessage(2, bitmap));
			AsyncImageLoader.bitmapCache.put(url, width, height, bitmap);
		} catch (Exception e) {
			e.getMessage();
			handler.sendEmptyMessage(3);
			Utils.imageRecycled(bitmap);
		}
	}
}
