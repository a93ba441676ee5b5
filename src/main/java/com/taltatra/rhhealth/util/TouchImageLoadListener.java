/*
 * Finish listener that ignores the view and bitmap passed to it and instead has TouchImageActivity
 * load the image itself.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载完成后通知页面
 */
final class TouchImageLoadListener implements AsyncImageLoader.OnLoadImageFinishListener {
	final TouchImageActivity activity;

	TouchImageLoadListener(TouchImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void setImageBitmap(ImageView iv, String url, Bitmap bitmap) {
		activity.loadImage();
	}
}
