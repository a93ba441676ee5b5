package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

public class RHThumbnailUtils {
	/**
	 * Bit 0x1 of options is the scale-up flag, which is always forced on below.
	 */
	public static final int OPTIONS_RECYCLE_INPUT = 0x2;
	public static final int TARGET_SIZE_MINI_THUMBNAIL = 320;
	public static final int TARGET_SIZE_MICRO_THUMBNAIL = 96;

	/**
	 * Constructs a thumbnail image centered on the target dimension.
	 * 
	 * @param source
	 *            The original image to extract a thumbnail from
	 * @param width
	 *            The requested bounds width
	 * @param height
	 *            The requested bounds height
	 */
	public static Bitmap extractThumbnail(Bitmap source, int width, int height) {
		return extractThumbnail(source, width, height, 0);
	}

	/**
	 * Constructs a thumbnail image centered on the target dimension. The source
	 * is scaled so that it covers the target size and its central area is cut
	 * out. The aspect ratio of the input image is preserved.
	 * 
	 * @param source
	 *            The original image to extract a thumbnail from
	 * @param width
	 *            The requested bounds width
	 * @param height
	 *            The requested bounds height
	 * @param options
	 *            Optional arguments for this method. The 2nd bit indicates
	 *            whether the method should recycle the input image.
	 */

	public static Bitmap extractThumbnail(Bitmap source, int width, int height, int options) {
		if (source == null) {
			return null;
		}

		float targetRatio = ((float) width) / height;

		float scale = source.getWidth() < source.getHeight() ? width / (float) source.getWidth()
				: height / (float) source.getHeight();

		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);

		// scaling up is always allowed
		options |= 1;
		boolean scaleUp = (options & 1) != 0;
		boolean recycle = (options & OPTIONS_RECYCLE_INPUT) != 0;

		int dw = source.getWidth() - width;
		int dh = source.getHeight() - height;

		if (!scaleUp && (dw < 0 || dh < 0)) {
			// source smaller than the target: draw it centered on a blank bitmap
			Bitmap b1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(b1);
			int x = Math.max(0, dw / 2);
			int y = Math.max(0, dh / 2);
			Rect srcRect = new Rect(x, y, Math.min(width, source.getWidth()) + x, Math.min(height, source.getHeight()) + y);
			int left = (width - srcRect.width()) / 2;
			int top = (height - srcRect.height()) / 2;

			Rect dstRect = new Rect(left, top, width - left, height - top);
			canvas.drawBitmap(source, srcRect, dstRect, null);

			if (recycle)
				source.recycle();
			return b1;
		} else {
			// scale to cover the target, then crop
			int imageWidth = source.getWidth();
			int imageHeight = source.getHeight();
			// The side that fits the target exactly decides the scale. Example: 1000x500 into
			// 100x100 gives ratio 2 > 1, scale = 100/500 = 0.2, so 200x100, then 50 px cropped
			// from each side.
			if ((float) imageWidth / imageHeight > targetRatio) {
				scale = (float) height / (float) imageHeight;
				// Scales within [0.9, 1] skip resampling and use the source as is. Example:
				// 110x110 into 100x100 gives scale 0.909, no copy, and 5 px cropped on each side.
				if (scale < (float) 0.9 || scale > (float) 1) {
					matrix.setScale(scale, scale);
				} else {
					matrix = null;
				}

			} else {
				scale = (float) width / (float) imageWidth;
				if (scale < (float) 0.9 || scale > (float) 1) {
					matrix.setScale(scale, scale);
				} else {
					matrix = null;
				}
			}
			// cut the center part out
			Bitmap b1;

			if (matrix != null) {
				b1 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

			} else {
				b1 = source;
			}

			// When no scaled copy was made, b1 is the source itself and must stay alive for the
			// crop below.
			if (recycle && b1 != source) {
				source.recycle();

			}

			dw = b1.getWidth() - width;
			dh = b1.getHeight() - height;

			// The offset is half the excess, so the crop is centered. The region must lie within
			// b1.
			Bitmap b2 = Bitmap.createBitmap(b1, Math.max(0, dw / 2), Math.max(0, dh / 2), width, height);

			// b2 can be b1 itself when nothing needs cutting, and then b1 must not be recycled.
			if (b2 != b1) {

				// A scaled intermediate copy is always freed. The caller's source is freed only
				// when recycle was requested.
				if (recycle || b1 != source) {
					b1.recycle();
				}

			}

			return b2;

		}

	}

}
