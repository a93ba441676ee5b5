/*
 * Plots one or two weekly value series as dot-and-line graphs over a grid, with y tick labels at
 * max, highLine, midLine and min and translucent bands between thresholds. SetInfo stores the data
 * and settings and invalidates; onDraw then recomputes margins and scales from the view size,
 * draws the grid and labels, and branches on type: 2 uses ondrawLine, 3 uses ondrawLine_xy, 4 uses
 * ondrawLine_xt, and any other type draws only grid and labels. Every y value maps linearly as
 * valueScale * (max - v) + topMargin.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

public class CanvasRectView extends View {
	private Paint paint_a, paint_b, paint_c, paint_d, paint_e, paint_f, paint_g,
			paint_h, paint_i, paint_j, paint_k, paint_l, paint_m,paint_tager,
			paint_x;
	private Paint hLinePaint;
	private Context context;
	/**
	 * Main series; its length sets the number of x positions, and values of 0 or less (below 30
	 * for type 2) are left as gaps.
	 */
	private float[] Data;
	/**
	 * Second series, drawn only when isTwoLine is set; it must then be non-null, since its length
	 * is read outside any try.
	 */
	private float[] Data_b;
	private float hPerHeight;
	private float valueScale;
	/**
	 * Defaults until SetInfo; max and min bound the y range, and the three lines mark bands and
	 * tick labels.
	 */
	private float max = 99.f;
	private float highLine = 89.f;
	private float midLine = 40.f;
	private float lowLine = 26.f;
	private float min = 20.f;
	/**
	 * Overwritten from dp values at the start of every onDraw.
	 */
	private float leftMargin = 50;
	private float topMargin = 50;
	private float axisY = 1000;
	private float XPoint = 100;
	private float XScale;
	private float XScale_b;
	private boolean isTwoLine = false;
	private int type;
	private String[] xWeeks = new String[] { "周一", "周二", "周三", "周四", "周五",
			"周六", "周日" };
	private int width;

	public CanvasRectView(Context context) {
		super(context);
		this.context = context;
		onDrawPaint();
	}

	public CanvasRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		onDrawPaint();
	}

	public CanvasRectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		onDrawPaint();
	}

	private int dp2px(int dp) {
		return (int) (getContext().getResources().getDisplayMetrics().density
				* dp + 0.5f);
	}

	public void SetInfo(float[] data, float[] data_b, String[] xweeks,
			float max_, float min_, float hightLine_, float midLine_,
			float lowLine_, boolean istwoline, int type_) {
		// Arrays are kept by reference, so later changes by the caller show on the next redraw,
		// which invalidate schedules.
		Data = data;
		Data_b = data_b;
		max = max_;
		min = min_;
		highLine = hightLine_;
		midLine = midLine_;
		lowLine = lowLine_;
		isTwoLine = istwoline;
		type = type_;
		xWeeks = xweeks;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		leftMargin =dp2px(20);
		topMargin = dp2px(10);
		XPoint = dp2px(28);
		// getHeight() / 10 is integer division: a 605px view gives 60 * 9 = 540, and minus 20dp
		// (40px at density 2) puts the axis at 500.
		axisY = getHeight() / 10 * 9 -  dp2px(20);
		// Pixels per data unit: with axisY 500, topMargin 20, max 99 and min 20, (500 - 20) / 79
		// is about 6.08; max equal to min makes this infinite.
		valueScale = (axisY - topMargin) / (max - min);
		width = getWidth();
		hPerHeight = (axisY - topMargin)/6;
		// Nothing is drawn until Data has been set through SetInfo.
		if (Data == null) {
			return;
		}
		// Horizontal spacing per data point, the same value the series methods compute as XScale.
		XScale_b = (getWidth() - leftMargin * 2) / Data.length;
		
		onDrawLineWithText(canvas);

		// Type 4 never gets this lower-limit label.
		if (isTwoLine && type !=4) { // 显示下限刻度线
			canvas.drawText("" + (int) lowLine,
					leftMargin - RenhUIUtils.DipToPx(context, 17),
					valueScale * (max - lowLine) + topMargin + 10, paint_x);
		}
		if (type == 2) {
			// setColor changes the shared paint_b for good, so a later type-3 lower band also uses
			// this colour.
			paint_b.setColor(Color.parseColor("#209900CC"));
			canvas.drawRect(leftMargin, valueScale * (max - highLine)
					+ topMargin, getWidth() - leftMargin, valueScale
					* (max - midLine) + topMargin, paint_b);
			ondrawLine(canvas, valueScale);
		} else if (type == 3) {
			// Upper band between highLine and midLine; paint_c keeps whatever colour a previous
			// type-4 pass set.
			canvas.drawRect(leftMargin, valueScale * (max - highLine)
					+ topMargin, getWidth() - leftMargin, valueScale
					* (max - midLine) + topMargin, paint_c);
			if (isTwoLine) {
				// Sets the colour here for the same reason: paint_b may hold the type-2 colour
				// from an earlier pass.
				paint_b.setColor(Color.parseColor("#6066FFCC"));
				canvas.drawRect(leftMargin, valueScale * (max - midLine)
						+ topMargin, getWidth() - leftMargin, valueScale
						* (max - lowLine) + topMargin, paint_b);

			}
			ondrawLine_xy(canvas, valueScale);
		}else if(type == 4){
			paint_c.setColor(Color.parseColor("#409766FF"));
			// Target line fixed at data value 10, not taken from SetInfo.
			float targr_y = 10;//目标值
			canvas.drawLine(leftMargin, valueScale * (max - targr_y)
					+ topMargin, getWidth() - leftMargin, valueScale
					* (max - targr_y) + topMargin, paint_tager);
			canvas.drawRect(leftMargin, valueScale * (max - highLine)
					+ topMargin, getWidth() - leftMargin, valueScale
					* (max - midLine) + topMargin, paint_c);
			ondrawLine_xt(canvas, valueScale);
		}
		
	}

	/**
	 * Relies on onDraw having set margins, axisY, hPerHeight, valueScale, width and XScale_b
	 * first.
	 */
	public void onDrawLineWithText(Canvas canvas) {
		
		//line
		canvas.drawLine(leftMargin, topMargin, getWidth()-leftMargin,
				topMargin, hLinePaint);
		canvas.drawLine(leftMargin, axisY, getWidth()-leftMargin,
				axisY, hLinePaint);
		// The top and axis lines are drawn above; i = 1..5 adds the five inner lines that split
		// the plot into six equal steps.
		for (int i = 0; i < 6; i++) {
			if(i!=0){
			canvas.drawLine(leftMargin, topMargin+hPerHeight*i,
					width - leftMargin, topMargin+hPerHeight*i,
					hLinePaint);
			}
		}
		//text
		canvas.drawText("" + (int) max, leftMargin
				- RenhUIUtils.DipToPx(context, 17), 10 + topMargin, paint_d);

		// 第二排刻度
		canvas.drawText("" + (int) highLine, leftMargin
				- RenhUIUtils.DipToPx(context, 17), valueScale
				* (max - highLine) + topMargin + 10, paint_e);

		// 第三排刻度
		canvas.drawText("" + (int) midLine,
				leftMargin - RenhUIUtils.DipToPx(context, 17), valueScale
						* (max - midLine) + topMargin + 10, paint_f);

		// 第四排刻度
		canvas.drawText("" + (int) min, leftMargin
				- RenhUIUtils.DipToPx(context, 17), axisY + 10, paint_g);

		// 底部周几字符
		for (int i = 0; i < Data.length; i++) {
			// xWeeks needs at least Data.length entries, since this loop has no catch; the -8dp
			// shifts each label left of its point.
			canvas.drawText(xWeeks[i],
					XPoint + XScale_b * i - dp2px(8), axisY + dp2px(20), paint_g);
		}
	}

	/**
	 * Called from every constructor; some paints get their colour later in the draw methods.
	 */
	public void onDrawPaint() {
		paint_tager = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_tager.setColor(Color.RED);
		paint_tager.setStrokeWidth(2);
		paint_a = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_a.setColor(Color.parseColor("#666666"));
		paint_a.setStrokeWidth(2);

		paint_b = new Paint();
		paint_b.setStrokeWidth(dp2px(1));
		paint_b.setARGB(0x7a, 0x7f, 0xff, 0xD4);
		paint_b.setStyle(Paint.Style.FILL);
		paint_b.setAntiAlias(true);

		paint_c = new Paint();
		paint_c.setStrokeWidth(dp2px(1));
		paint_c.setARGB(0x7a, 0xff, 0xb5, 0xc5);
		paint_c.setStyle(Paint.Style.FILL);
		paint_c.setAntiAlias(true);

		paint_d = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_d.setColor(Color.parseColor("#666666"));
		paint_d.setTextSize(RenhUIUtils.DipToPx(context, 10));

		paint_e = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_e.setColor(Color.parseColor("#666666"));
		paint_e.setTextSize(RenhUIUtils.DipToPx(context, 10));

		paint_f = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_f.setColor(Color.parseColor("#666666"));
		paint_f.setTextSize(RenhUIUtils.DipToPx(context, 10));

		paint_g = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_g.setColor(Color.parseColor("#666666"));
		paint_g.setTextSize(RenhUIUtils.DipToPx(context, 10));

		paint_h = new Paint();
		paint_h.setStrokeWidth(dp2px(1));
		paint_h.setStyle(Paint.Style.FILL);
		paint_h.setColor(Color.parseColor("#00e8d8"));
		paint_h.setAntiAlias(true);

		paint_i = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_i.setStrokeWidth(dp2px(1));
		paint_i.setStyle(Paint.Style.FILL);
		paint_i.setAntiAlias(true);

		paint_j = new Paint();
		paint_j.setStrokeWidth(dp2px(1));
		paint_j.setStyle(Paint.Style.FILL);
		paint_j.setColor(Color.parseColor("#ff850e"));
		paint_j.setAntiAlias(true);

		paint_k = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_k.setStrokeWidth(dp2px(1));
		paint_k.setStyle(Paint.Style.FILL);
		paint_k.setColor(Color.parseColor("#10cf77"));
		paint_k.setAntiAlias(true);

		paint_l = new Paint();
		paint_l.setStrokeWidth(dp2px(1));
		paint_l.setStyle(Paint.Style.FILL);
		paint_l.setColor(Color.parseColor("#9a64ff"));
		paint_l.setAntiAlias(true);

		paint_m = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_m.setStrokeWidth(dp2px(1));
		paint_m.setStyle(Paint.Style.FILL);
		paint_m.setColor(Color.parseColor("#e2a84a"));
		paint_m.setAntiAlias(true);

		paint_x = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint_x.setColor(Color.parseColor("#666666"));
		paint_x.setTextSize(RenhUIUtils.DipToPx(context, 10));
		
		hLinePaint = new Paint();// 画水平线
		hLinePaint.setColor(Color.LTGRAY);
		hLinePaint.setTextAlign(Paint.Align.CENTER);
	}

	public void ondrawLine(Canvas canvas, float valueScale) {
		if (Data == null) {
			return;
		}
		// With a 1080px width and leftMargin 60px, seven points give 960 / 7, about 137px apart,
		// the first at XPoint.
		XScale = (getWidth() - (leftMargin * 2)) / Data.length;

		// 下标为0时越界异常被吞掉，不画连线
		for (int j = 0; j < Data.length; j++) {
			try {
				// Both ends must be at least 30, so a value under 30 breaks the line on both
				// sides.
				if (Data[j - 1] >= 30 && Data[j] >= 30) {
					// Reset needed because the dot loop below can leave paint_h red from the
					// previous draw.
					paint_h.setColor(Color.parseColor("#00e8d8"));
					canvas.drawLine(XPoint + XScale * (j - 1), valueScale
							* (max - Data[j - 1]) + topMargin, XPoint + XScale
							* j, valueScale * (max - Data[j]) + topMargin,
							paint_h);
				}
			} catch (Exception e) {
			}
		}

		for (int j = 0; j < Data.length; j++) {
			try {
				// Dots only for values of 30 or more, red when above highLine.
				if (Data[j] >= 30) {
					if (Data[j] > highLine) {
						paint_h.setColor(Color.RED);
					} else {
						paint_h.setColor(Color.parseColor("#00e8d8"));
					}
					canvas.drawCircle(XPoint + XScale * j, valueScale
							* (max - Data[j]) + topMargin, dp2px(2), paint_h);
				}
			} catch (Exception e) {
			}
		}

		if (isTwoLine) {
			// Data_b positions reuse XScale from Data.length, so both series share the same
			// columns.
			for (int j = 0; j < Data_b.length; j++) {
				try {
					if (Data_b[j] > 0) {
						// The dot is drawn before Data_b[j - 1] is read, so at j = 0 the dot still
						// appears and only the segment is lost to the exception.
						canvas.drawCircle(XPoint + XScale * j, valueScale
								* (max - Data_b[j]) + topMargin, dp2px(2), paint_i);
					}
					if (Data_b[j - 1] > 0 && Data_b[j] > 0) {
						canvas.drawLine(XPoint + XScale * (j - 1),
								valueScale * (max - Data_b[j - 1]) + topMargin,
								XPoint + XScale * j, valueScale
										* (max - Data_b[j]) + topMargin,
								paint_i);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Type-4 series: same layout as ondrawLine, but with gaps at values of 0 or less and no red
	 * highlight, in paint_l, and paint_m for the second series.
	 */
	public void ondrawLine_xt(Canvas canvas, float valueScale) {
		if (Data == null) {
			return;
		}
		XScale = (getWidth() - (leftMargin * 2)) / Data.length;

		// Segments come before dots so the dots cover line ends; at j = 0 the Data[j - 1] read
		// throws and is ignored.
		for (int j = 0; j < Data.length; j++) {
			try {
				if (Data[j - 1] > 0 && Data[j] > 0) {
					canvas.drawLine(XPoint + XScale * (j - 1), valueScale
							* (max - Data[j - 1]) + topMargin, XPoint + XScale
							* j, valueScale * (max - Data[j]) + topMargin,
							paint_l);
				}
			} catch (Exception e) {
			}
		}

		for (int j = 0; j < Data.length; j++) {
			try {
				if (Data[j] > 0) {
					paint_l.setColor(Color.parseColor("#9a64ff"));
					canvas.drawCircle(XPoint + XScale * j, valueScale
							* (max - Data[j]) + topMargin, dp2px(2), paint_l);
				}
			} catch (Exception e) {
			}
		}

		if (isTwoLine) {
			for (int j = 0; j < Data_b.length; j++) {
				try {
					if (Data_b[j] > 0) {
						canvas.drawCircle(XPoint + XScale * j, valueScale
								* (max - Data_b[j]) + topMargin, dp2px(2), paint_m);
					}
					if (Data_b[j - 1] > 0 && Data_b[j] > 0) {
						canvas.drawLine(XPoint + XScale * (j - 1),
								valueScale * (max - Data_b[j - 1]) + topMargin,
								XPoint + XScale * j, valueScale
										* (max - Data_b[j]) + topMargin,
								paint_m);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Type-3 series: orange points, red above highLine, gaps at values of 0 or less; the second
	 * series uses paint_k.
	 */
	public void ondrawLine_xy(Canvas canvas, float valueScale) {
		if (Data == null) {
			return;
		}
		XScale = (getWidth() - leftMargin * 2) / Data.length;
		for (int j = 0; j < Data.length; j++) {
			try {
				if (Data[j - 1] > 0 && Data[j] > 0) {
					// Restores orange because the dot loop may have left paint_j red on an earlier
					// draw.
					paint_j.setColor(Color.parseColor("#ff850e"));
					canvas.drawLine(XPoint + XScale * (j - 1), valueScale
							* (max - Data[j - 1]) + topMargin, XPoint + XScale
							* j, valueScale * (max - Data[j]) + topMargin,
							paint_j);
				}
			} catch (Exception e) {
			}
		}

		for (int j = 0; j < Data.length; j++) {
			try {
				if (Data[j] > 0) {
					if (Data[j] > highLine) {
						paint_j.setColor(Color.RED);
					} else {
						paint_j.setColor(Color.parseColor("#ff850e"));
					}
					canvas.drawCircle(XPoint + XScale * j, valueScale
							* (max - Data[j]) + topMargin, dp2px(2), paint_j);
				}
			} catch (Exception e) {
			}
		}

		if (isTwoLine) {
			for (int j = 0; j < Data_b.length; j++) {
				try {
					// As in ondrawLine, each dot is drawn before the j - 1 read that throws at j =
					// 0.
					if (Data_b[j] > 0) {
						canvas.drawCircle(XPoint + XScale * j, valueScale
								* (max - Data_b[j]) + topMargin, dp2px(2), paint_k);
					}
					if (Data_b[j - 1] > 0 && Data_b[j] > 0) {
						canvas.drawLine(XPoint + XScale * (j - 1),
								valueScale * (max - Data_b[j - 1]) + topMargin,
								XPoint + XScale * j, valueScale
										* (max - Data_b[j]) + topMargin,
								paint_k);
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
