/*
 * Main-thread handler that drives an ImageViewProgress through one load. Message 0 updates
 * progress, 1 prepares the progress display, 2 shows the bitmap, and 3 shows a placeholder that
 * retries on tap. The codes match those ProgressDownloadRunnable posts. RetryLoadClickListener
 * reads this handler's fields to restart the same load.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.ui.ImageViewProgress;

/**
 * 设置点击事件或者加载数据
 */
final class ProgressImageHandler extends Handler {
	final ImageViewProgress progressView;
	final String url;
	final int loadWidth;
	final AsyncImageLoader.OnLoadImageFinishListener listener;
	final boolean clickable;
	final int height;

	ProgressImageHandler(ImageViewProgress progressView, String url, int loadWidth,
			AsyncImageLoader.OnLoadImageFinishListener listener, boolean clickable, int height) {
		super();
		this.progressView = progressView;
		this.url = url;
		this.loadWidth = loadWidth;
		this.listener = listener;
		this.clickable = clickable;
		this.height = height;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// Messages are dropped when the view has no URL tag or has been rebound to another
			// URL.
			if (progressView.getTag(R.id.imageview_setimageurl) != null
					&& url.equals(String.valueOf(progressView
							.getTag(R.id.imageview_setimageurl)))) {
				if (msg.what == 0) { // 接收更新进度消息
					// obj goes through its string form, so text that does not parse as a float
					// lands in the catch, and the update is lost.
					progressView.setProgress(Float.valueOf(String.valueOf(msg.obj)));
				} else if (msg.what == 1) { // 等待显示进度条
					// The width is copied onto the view before init, so the progress display is
					// set up for this load.
					progressView.loadWidth = loadWidth;
					progressView.init();
				} else if (msg.what == 2) { // 任务完成
					// Progress styling is switched off before the bitmap is placed, and the loaded
					// image is cropped to fill the view.
					progressView.setPorterDuffMode(false);
					progressView.setLoading(false);
					if (listener == null) {
						AsyncImageLoader.setLoadedBitmap(progressView, msg, false);
					} else {
						final Bitmap bitmap = (Bitmap) msg.obj;
						listener.setImageBitmap(progressView, url, bitmap);
					}
					progressView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (clickable) {
						progressView.setClickListener(url);
					}
				} else if (msg.what == 3) { // 任务失败
					// The URL is marked as failed; the retry listener removes that mark before
					// loading again.
					AsyncImageLoader.errorUrls.add(url);
					progressView.setPorterDuffMode(false);
					progressView.setLoading(false);
					progressView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					progressView.setImageResource(R.drawable.select_bg);
					progressView.setOnClickListener(new RetryLoadClickListener(this));
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
