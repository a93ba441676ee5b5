/*
 * Draws a bar chart of daily values on a fixed 30-slot axis, with gridlines, y labels and a target
 * line read from preferences. setdata stores the labels, values, top value and type, allocates a
 * zeroed aniProgress and starts ani, which was built with this view. onDraw recomputes the layout
 * from the current size on each pass and draws one bitmap bar per non-zero entry of aniProgress,
 * not of progress. The type chooses both the bar bitmap and whether the sport or sleep target is
 * used.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.utils.RenhTools;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/**
 * Thirty-day bar chart (the 30-column form of CanvasHistogramView): one bitmap bar per day, oldest
 * first, scaled from 0 to max, with the y labels given and a line at the stored target. type 0
 * sport (steps), 1 sleep (hours).
 */
public class CanvasHistogramWithMonth extends View {
	/**
	 * Slot count for x positions and labels; the bar loop runs over aniProgress's own length, so
	 * values beyond the 30th are placed right of the last slot.
	 */
	private static final int DAYS = 30;
	private Paint paint;
	private Paint xLinePaint;
	private Paint hLinePaint;
	private Paint titlePaint;
	private Paint targetLinePaint;
	private CanvasHistogramWithMonthAnimation ani;
	private final int TRUE = 1;

	private String[] ySteps;
	int flag;
	private Context context;
	private int width;
	private int leftHeight;
	private int height;
	private Bitmap bitmap;
	private int hPerHeight;
	float[] progress;
	float[] aniProgress;
	/**
	 * Default top value before setdata; a max of 0 or less skips both the bars and the target
	 * line.
	 */
	private float max = 10000;
	private int type;
	private float target;

	public CanvasHistogramWithMonth(Context context) {
		super(context);
		this.context = context;
		onInitPaint();
		init();
	}

	public CanvasHistogramWithMonth(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		onInitPaint();
		init();
	}

	private void init() {
		// Eight empty labels until setdata supplies real ones; with seven gridlines the eighth
		// label lands at the level of the x axis.
		ySteps = new String[] { "", "", "", "", "", "", "", "" };
		progress = new float[DAYS];
		aniProgress = new float[DAYS];
		ani = new CanvasHistogramWithMonthAnimation(this, (byte) 0);
		// Zero duration, so the animation ends as soon as it starts.
		ani.setDuration(0);
	}

	private void onInitPaint() {
		xLinePaint = new Paint();
		xLinePaint.setColor(Color.LTGRAY);
		hLinePaint = new Paint();
		hLinePaint.setColor(Color.LTGRAY);
		titlePaint = new Paint();
		titlePaint.setColor(Color.parseColor("#666666"));
		titlePaint.setTextAlign(Paint.Align.RIGHT);
		titlePaint.setTextSize(RenhUIUtils.DipToPx(context, 10));
		titlePaint.setAntiAlias(true);
		titlePaint.setStyle(Paint.Style.FILL);

		targetLinePaint = new Paint();
		targetLinePaint.setColor(Color.parseColor("#10cf77"));
		targetLinePaint.setAntiAlias(true);
		targetLinePaint.setStyle(Paint.Style.FILL);
		targetLinePaint.setStrokeWidth(dp2px(1));

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
	}

	private int dp2px(int dp) {
		// Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
		return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		width = getWidth();
		// The bottom 50 dp is kept for the x axis and its labels; leftHeight, 5 dp less, is the
		// bar area, and hPerHeight splits it into 7 bands.
		height = getHeight() - dp2px(50);
		leftHeight = height - dp2px(5);
		hPerHeight = leftHeight / 7;
		if (type == 0) {
			// The bitmap is decoded and the target re-read from preferences on every draw, so a
			// changed target shows on the next redraw.
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.column);
			// An unparsable target becomes 0, which draws the target line at the bottom of the
			// chart.
			target = RenhTools.toInt(RenhPreferencesManager.getSportTarget(), 0);
		} else {
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.column1);
			target = RenhTools.toFloat(RenhPreferencesManager.getSleepTarget(), 0.0F);
		}
		// grid and x axis
		canvas.drawLine(dp2px(35), height + dp2px(3), width - dp2px(10), height + dp2px(3), xLinePaint);
		for (int i = 0; i < 7; i++) {
			canvas.drawLine(dp2px(35), hPerHeight * i + dp2px(10), width - dp2px(10), hPerHeight * i + dp2px(10),
					hLinePaint);
		}
		// y labels, then "30 days ago / 15 days ago / 1 day ago" under the x axis
		for (int i = 0; i < ySteps.length; i++) {
			canvas.drawText(ySteps[i], dp2px(30), hPerHeight * i + dp2px(13), titlePaint);
		}
		// Example: a 345 px wide view at density 1 gives (345 - 45) / 30 = 10 px per day; integer
		// division leaves any remainder unused at the right.
		int step = (width - dp2px(45)) / DAYS;
		// titlePaint is right-aligned, so these x values are where each label ends.
		canvas.drawText("前30天", dp2px(35) + step + dp2px(20), height + dp2px(20), titlePaint);
		canvas.drawText("前15天", dp2px(35) + step * 15 + dp2px(20), height + dp2px(20), titlePaint);
		canvas.drawText("前1天", dp2px(35) + step * DAYS, height + dp2px(20), titlePaint);
		// bars
		paint.setColor(Color.parseColor(type == 0 ? "#6DCAEC" : "#69CF22"));
		float range = max;
		for (int i = 0; i < aniProgress.length; i++) {
			float value = aniProgress[i];
			// Zero values draw no bar, and a non-positive range is skipped so nothing is divided
			// by it.
			if (value == 0 || range <= 0) {
				continue;
			}
			Rect rect = new Rect();
			// Each bar takes the middle half of its slot: with step 10 at density 1, slot 0 spans
			// 37 to 43 px.
			rect.left = dp2px(35) + step * i + step / 4;
			rect.right = dp2px(35) + step * (i + 1) - step / 4;
			// The top is proportional to value / range over leftHeight, offset 10 dp like the
			// gridlines; value 5000 with max 10000 and leftHeight 300 puts it at 150 px plus 10
			// dp. Values above max rise past the top gridline.
			rect.top = (int) (leftHeight - leftHeight * (value / range)) + dp2px(10);
			rect.bottom = height + dp2px(3);
			canvas.drawBitmap(bitmap, null, rect, paint);
		}
		if (range > 0) {
			// Uses the same scale as the bars, so the line meets a bar exactly when its value
			// equals the target.
			int targetY = (int) (leftHeight - leftHeight * (target / range)) + dp2px(10);
			canvas.drawLine(dp2px(35), targetY, width - dp2px(10), targetY, targetLinePaint);
		}
	}

	/**
	 * @param ySteps_ y labels, top to bottom
	 * @param progress_ one value per day, oldest first
	 * @param max_ value at the top of the chart
	 * @param min_ smallest reading (the axis starts at 0, as the y labels do)
	 * @param type_ 0 sport, 1 sleep
	 */
	public void setdata(String[] ySteps_, float[] progress_, float max_, float min_, int type_) {
		ySteps = ySteps_;
		progress = progress_;
		// Displayed values start at zero while progress keeps the real ones.
		aniProgress = new float[progress_.length];
		max = max_;
		type = type_;
		start(TRUE);
	}

	public void start(int flag_) {
		flag = flag_;
		startAnimation(ani);
	}
}
