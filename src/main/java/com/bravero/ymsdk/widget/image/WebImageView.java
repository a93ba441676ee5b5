package com.bravero.ymsdk.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Image view of a picture from the web. Its two plug-ins: an {@link ImageProcesser} shapes the
 * loaded bitmap (see processer.ImageProcesserFactory), an {@link ImageProgressListener} draws the
 * download's progress over the view (see progress.ProgressRenderFactory).
 */
public class WebImageView extends ImageView {

	/** Turns a loaded bitmap into the one shown; it may recycle its input. */
	public interface ImageProcesser {
		/**
		 * The input may be recycled, so callers must use only the returned bitmap afterwards.
		 */
		Bitmap process(Bitmap originBitmap);
	}

	/** Follows one download and draws its progress on the view's canvas. */
	public interface ImageProgressListener {
		void draw(Canvas canvas, int width, int height);

		/**
		 * Progress comes as byte counts of the download named by uri.
		 */
		void onProgressUpdate(String uri, View view, int currentBytes, int totalBytes);

		void onStateChange(String uri, View view, int newState);

		void reset();
	}

	/**
	 * Neither constructor sets a processer or a progress listener.
	 */
	public WebImageView(Context context) {
		super(context);
	}

	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
