/*
 * Decodes a local image scaled to the given width and height for a zoomable view, showing a
 * progress bar while a rotated picture loads. Afterwards it shows the image, caches a successful
 * bitmap under its path or uses a placeholder, and then signals the handler.
 */
package com.taltatra.rhhealth.task.consultdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.easemob.util.ImageUtils;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.consultdetail.ImageCache;
import com.taltatra.rhhealth.util.ui.ImageViewTouch;

public class LoadLocalBigImgTask extends AsyncTask<Void, Void, Bitmap> {

	private Context context;
	private ImageViewTouch imageView;
	private ProgressBar progressBar;
	private String path;
	private int width;
	private int height;
	private Handler handler;

	public LoadLocalBigImgTask(Context context, String path,
			ImageViewTouch imageView, ProgressBar progressBar,
			Handler handler, int width, int height) {
		super();
		this.context = context;
		this.path = path;
		this.imageView = imageView;
		this.progressBar = progressBar;
		this.handler = handler;
		this.width = width;
		this.height = height;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return ImageUtils.decodeScaleImage(path, width,
				height);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);

		// These run unconditionally and undo whatever onPreExecute chose.
		progressBar.setVisibility(View.INVISIBLE);
		imageView.setVisibility(View.VISIBLE);

		if (bitmap != null) {
			ImageCache.getInstance().put(path, bitmap);
		} else {
			// The placeholder is not cached, so a later load of the same path tries the decode
			// again.
			bitmap = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.image_not_support);
		}
		imageView.setImageBitmap(bitmap);
		// Message what 0 is sent only after the bitmap is set, so the handler can treat it as the
		// load being done.
		handler.sendEmptyMessage(0);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// 图片需要旋转时先显示进度条
		if (ImageUtils.readPictureDegree(path) != 0) {
			progressBar.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.INVISIBLE);
		} else {
			progressBar.setVisibility(View.INVISIBLE);
			imageView.setVisibility(View.VISIBLE);
		}
	}
	
}
