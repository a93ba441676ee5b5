/*
 * Main-thread handler that delivers a loaded bitmap to an ImageView. It passes the bitmap either
 * to AsyncImageLoader.setLoadedBitmap or to the caller's finish listener.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.taltatra.rhhealth.R;

/**
 * 设置图片资源
 */
final class ImageLoadHandler2 extends Handler {
	final String url;
	final ImageView imageView;
	final AsyncImageLoader.OnLoadImageFinishListener listener;
	final boolean resetOnFail;

	ImageLoadHandler2(String url, ImageView imageView, AsyncImageLoader.OnLoadImageFinishListener listener,
			boolean resetOnFail) {
		super();
		this.url = url;
		this.imageView = imageView;
		this.listener = listener;
		this.resetOnFail = resetOnFail;
	}

	@Override
	public void handleMessage(Message message) {
		// Only code 1, the success code BitmapDownloadRunnable posts with the bitmap as obj, is
		// acted on; other codes are ignored.
		if (message.what == 1) {
			// A view whose tag now holds another URL has been rebound, so the stale bitmap is
			// dropped.
			if (url.equals(String.valueOf(imageView.getTag(R.id.imageview_setimageurl))))
				if (listener == null) {
					AsyncImageLoader.setLoadedBitmap(imageView, message, resetOnFail);
				} else {
					final Bitmap bitmap = (Bitmap) message.obj;
					listener.setImageBitmap(imageView, url, bitmap);
				}
		}
	}
}
