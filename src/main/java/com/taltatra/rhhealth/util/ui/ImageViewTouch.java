package com.taltatra.rhhealth.util.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the full-size image screens: the picture is fitted into the view (base matrix),
 * then zoomed, panned and turned by the user (supplementary matrix).
 */
public class ImageViewTouch extends ImageView {

	/** Largest and smallest zoom the gestures may settle on (1 = fitted). */
	public float mMaxZoom = 4f;
	public float mMinZoom = 1f;
	/** When set, a new image is shown fitted at once, dropping the zoom and turn of the last one. */
	public boolean isImmediacy = false;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] values = new float[9];
	private int rotation = 0;

	public ImageViewTouch(Context context) {
		super(context);
		// MATRIX is required; other scale types ignore setImageMatrix.
		setScaleType(ScaleType.MATRIX);
	}

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// ImageView's constructor may set the xml src before this class's fields exist.
		if (suppMatrix == null) {
			super.setImageDrawable(drawable);
			return;
		}
		if (isImmediacy) {
			suppMatrix.reset();
			rotation = 0;
		}
		super.setImageDrawable(drawable);
		applyMatrix();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The view size is known only after layout, so the fit is redone here.
		applyMatrix();
	}

	/** Current zoom relative to the fitted image. */
	public float getScale() {
		suppMatrix.getValues(values);
		// Length of the first column, so the zoom reads right even if the matrix holds a rotation.
		return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
				+ values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
	}

	public void zoomTo(float scale) {
		zoomToNoCenter(scale, getWidth() / 2f, getHeight() / 2f);
		center(true, true);
	}

	/** Brings the point (x, y) to the middle of the view and zooms there. */
	public void zoomToPoint(float scale, float x, float y) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// Pan first, so zooming around the centre keeps the chosen point there.
		panBy(cx - x, cy - y);
		zoomTo(scale);
	}

	/** Zooms around (x, y) without pulling the image back into the view. */
	public void zoomToNoCenter(float scale, float x, float y) {
		// postScale multiplies, so the wanted zoom becomes a factor; e.g. from 2 to 3 scales by
		// 1.5.
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, x, y);
		applyMatrix();
	}

	public void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	/**
	 * Centres the image on an axis where it is smaller than the view, and otherwise closes any gap
	 * between its edge and the view's.
	 */
	public void center(boolean horizontal, boolean vertical) {
		Drawable d = getDrawable();
		if (d == null)
			return;
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		getImageViewMatrix().mapRect(rect);
		float dx = 0, dy = 0;
		if (horizontal) {
			int w = getWidth();
			if (rect.width() < w)
				dx = (w - rect.width()) / 2f - rect.left;
			else if (rect.left > 0)
				dx = -rect.left;
			else if (rect.right < w)
				dx = w - rect.right;
		}
		if (vertical) {
			int h = getHeight();
			if (rect.height() < h)
				dy = (h - rect.height()) / 2f - rect.top;
			else if (rect.top > 0)
				dy = -rect.top;
			else if (rect.bottom < h)
				dy = h - rect.bottom;
		}
		if (dx != 0 || dy != 0)
			panBy(dx, dy);
	}

	public void zoomIn() {
		// Each step is 25%, held at mMaxZoom.
		zoomTo(Math.min(mMaxZoom, getScale() * 1.25f));
	}

	public void zoomOut() {
		zoomTo(Math.max(mMinZoom, getScale() / 1.25f));
	}

	/** Turns the image a quarter to the right and shows it fitted again. */
	public void zoomRotate() {
		// The turn lives in the base matrix; the user's zoom and pan are dropped so the turned
		// image fits again.
		rotation = (rotation + 90) % 360;
		suppMatrix.reset();
		applyMatrix();
	}

	private Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/** Fits the (turned) image into the view and applies the user's zoom and pan on top. */
	private void applyMatrix() {
		Drawable d = getDrawable();
		int w = getWidth();
		int h = getHeight();
		baseMatrix.reset();
		if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			float dw = d.getIntrinsicWidth();
			float dh = d.getIntrinsicHeight();
			baseMatrix.postRotate(rotation, dw / 2f, dh / 2f);
			RectF rect = new RectF(0, 0, dw, dh);
			baseMatrix.mapRect(rect);
			// Example: 400x300 view, 800x600 image turned 90° is 600x800; scale min(0.667, 0.375)
			// = 0.375.
			float scale = Math.min(w / rect.width(), h / rect.height());
			// Move the turned image to the origin before scaling so the last translate centres it.
			baseMatrix.postTranslate(-rect.left, -rect.top);
			baseMatrix.postScale(scale, scale);
			baseMatrix.postTranslate((w - rect.width() * scale) / 2f, (h - rect.height() * scale) / 2f);
		}
		setImageMatrix(getImageViewMatrix());
	}
}
