/*
 * Draws a grey full ring and, over it, a green arc whose sweep is progress over max times 360
 * degrees; the setters clamp and request a redraw from any thread.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows progress / max, starting at the top and running clockwise.
 */
public class RoundProgressBar extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	/**
	 * Stroke of 8 dp in pixels; the radius is reduced by half of it so the stroke stays inside the
	 * view.
	 */
	private final float roundWidth;
	private int max = 100;
	private int progress;

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		roundWidth = 8 * context.getResources().getDisplayMetrics().density;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
	}

	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
		postInvalidate();
	}

	public synchronized void setProgress(int progress) {
		// Clamped to 0..max: with max 100, 150 gives 100 and -5 gives 0.
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	public synchronized int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float radius = Math.min(getWidth(), getHeight()) / 2f - roundWidth / 2;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		paint.setColor(Color.parseColor("#E5E5E5"));
		canvas.drawArc(oval, 0, 360, false, paint);
		// Skipped at max 0, where the division is undefined, leaving only the grey ring. Progress
		// 25 of 100 sweeps 90 degrees from the top to the right.
		if (max > 0) {
			paint.setColor(Color.parseColor("#10CF77"));
			canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
		}
	}
}
