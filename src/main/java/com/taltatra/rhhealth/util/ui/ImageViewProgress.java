package com.taltatra.rhhealth.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taltatra.rhhealth.util.Utils;

/**
 * Image view that shows a download in progress: the image is dimmed, a bar of loadWidth pixels
 * fills with the progress and the percentage is written in the middle. When clickable, a tap opens
 * the image full size.
 */
public class ImageViewProgress extends ImageView {

	/** Colour resource ids of the percentage text and of the part of the bar not yet reached (0 = default). */
	public int textColor;
	public int foregroundBitmapColor;
	/** Width of the progress bar in pixels. */
	public int loadWidth;

	private float progress;
	private boolean loading;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ImageViewProgress(Context context) {
		super(context);
	}

	public ImageViewProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Starts showing a new download: progress 0, image dimmed. */
	public void init() {
		progress = 0;
		setPorterDuffMode(true);
		setLoading(true);
	}

	/** @param progress percent done, 0 to 100 */
	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	/** Dims the image while true. */
	public void setPorterDuffMode(boolean dim) {
		if (dim)
			setColorFilter(Color.argb(0x99, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		else
			clearColorFilter();
	}

	/** Shows the bar and the percentage while true. */
	public void setLoading(boolean loading) {
		this.loading = loading;
		invalidate();
	}

	/** A tap opens the image at url in the full-size viewer. */
	public void setClickListener(final String url) {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.lookViewImage(getContext(), url, 0);
			}
		});
	}

	private int color(int resId, int fallback) {
		try {
			// A missing resource falls back to the default colour instead of failing the draw.
			return resId == 0 ? fallback : getResources().getColor(resId);
		} catch (Exception e) {
			return fallback;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!loading)
			return;
		// loadWidth, but never wider than the view; 0 or less uses the full width.
		int width = loadWidth > 0 ? Math.min(loadWidth, getWidth()) : getWidth();
		float left = (getWidth() - width) / 2f;
		// The bar sits 20 px below the middle, under the percentage drawn at the middle.
		float top = getHeight() / 2f + 20;
		paint.setColor(color(foregroundBitmapColor, Color.GRAY));
		canvas.drawRect(left, top, left + width, top + 6, paint);
		paint.setColor(Color.WHITE);
		// Example: a 200 px bar at progress 40 fills 80 px.
		canvas.drawRect(left, top, left + width * progress / 100f, top + 6, paint);
		paint.setColor(color(textColor, Color.WHITE));
		paint.setTextSize(28);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText((int) progress + "%", getWidth() / 2f, getHeight() / 2f, paint);
	}
}
