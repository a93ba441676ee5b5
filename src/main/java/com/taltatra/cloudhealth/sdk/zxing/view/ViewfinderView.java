/*
 * Recomputes the square from the view size on every draw, paints four mask bands around it,
 * outlines it and moves the laser line. Each draw schedules the next for the square's area only,
 * so the animation keeps running while the view is shown.
 */
package com.taltatra.cloudhealth.sdk.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens everything outside a centred square, outlines the
 * square and sweeps a line through it while the scan runs.
 */
public final class ViewfinderView extends View {
	private static final long ANIMATION_DELAY = 80L;
	private static final int MASK_COLOR = 0x60000000;
	private static final int FRAME_COLOR = 0xff3bb6f5;
	private static final int LASER_COLOR = 0xffff0000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect frame = new Rect();
	private int laserOffset;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void drawViewfinder() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Three fifths of the shorter side, centred: a 1080 by 1920 view gives side 648, left 216
		// and top 636.
		int side = Math.min(width, height) * 3 / 5;
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		frame.set(left, top, left + side, top + side);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(MASK_COLOR);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(FRAME_COLOR);
		canvas.drawRect(frame, paint);

		if (side > 0) {
			// Moves 8 px per frame and wraps at the side; the guard keeps the modulo off zero.
			// With side 648 one sweep takes 81 frames, about 6.5 seconds at 80 ms.
			laserOffset = (laserOffset + 8) % side;
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(LASER_COLOR);
			canvas.drawRect(frame.left + 4, frame.top + laserOffset, frame.right - 4, frame.top + laserOffset + 3, paint);
			postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
		}
	}
}
