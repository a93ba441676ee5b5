/*
 * Draws a weekly bar chart with grid lines, y labels from ySteps, x labels from xWeeks, one bitmap
 * bar per aniProgress value scaled against max, and a horizontal target line. setdata replaces the
 * labels, values, max and type, then start runs the CanvasHistogramAnimation on this view. onDraw
 * works out all layout from the current size on every pass. canvasDrawText must run before
 * canvasDrawRect because it sets step, the column spacing the bars use.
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

public class CanvasHistogramView extends View {
	/**
	 * Per-column label flags: a 1 prints that bar's value above it; indexed alongside aniProgress,
	 * so it needs at least as many entries.
	 */
	private int[] text;
	private Paint paint;
	private Paint xLinePaint;
	private Paint hLinePaint;
	private Paint titlePaint;
	private Paint targetLinePaint;
	private CanvasHistogramAnimation ani;
	private final int TRUE = 1;
	
	private String[] ySteps;
	int flag;
	private Context context;
	private int width;
	private int leftHeight;
	private int height;
	private Bitmap bitmap;
	private int hPerHeight;//每一步的高度
	private int xAxisLength;// x轴长度
	private String[] xWeeks;
	/**
	 * Values passed to setdata; the bars are drawn from aniProgress, not from this array.
	 */
	float[] progress={2000,5000,6000,8000,0,6000,9000};
	/**
	 * Scale ceiling: a value equal to max fills the whole leftHeight.
	 */
	private float max = 10000;
	private int step;
	/**
	 * 0 selects the sport bitmap, blue colour and sport target, and 1 the sleep ones; other values
	 * keep the green colour and leave bitmap and Target unchanged.
	 */
	private int type;
	private float Target;
	private int columCount;
	float[] aniProgress;
	public CanvasHistogramView(Context context) {
		super(context);
		this.context = context;
		onInitPaint();
		init();
		// Only this code-created constructor starts the animation; the inflation constructor waits
		// for setdata.
		start(TRUE);
	}

	public CanvasHistogramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		onInitPaint();
		init();
	}

	/**
	 * 画线
	 * 
	 * @param canvas
	 */
	private void canvasDrawLine(Canvas canvas) {
		canvas.drawLine(dp2px(35), height+dp2px(3), width - dp2px(40),
				height+dp2px(3), xLinePaint);
		// Seven lines from 10dp down, spaced hPerHeight; the line above is the x axis, 3dp below
		// height, where every bar ends.
		for (int i = 0; i < 7; i++) {
			canvas.drawLine(dp2px(35), hPerHeight*i+dp2px(10), width - dp2px(40),
					hPerHeight*i+dp2px(10), hLinePaint);
		}
	}

	/**
	 * 画柱子
	 * 
	 * @param canvas
	 */
	private void canvasDrawRect(Canvas canvas) {
		if (aniProgress != null && aniProgress.length != 0) {
			for (int i = 0; i < aniProgress.length; i++) {
				float scaleValue = aniProgress[i];
				
				if (type == 0) {
					paint.setColor(Color.parseColor("#6DCAEC"));
				} else {
					paint.setColor(Color.parseColor("#69CF22"));
				}
				Rect rect = new Rect();
				rect.left = step * (i + 1);
				rect.right = step * (i + 1) + dp2px(20);
				// Distance from the plot top to the bar top: with leftHeight 700, max 10000 and a
				// value of 5000, m = 700 - 350 = 350; a zero value gives m = leftHeight and the
				// bitmap is skipped below.
				int m = (int)(leftHeight - leftHeight*(scaleValue/max));
				rect.top = m + dp2px(10);
				rect.bottom =height+dp2px(3) ;
				if(scaleValue !=0){
					canvas.drawBitmap(bitmap, null, rect,paint);
				}
				if (text[i] == 1) {
					// The two 15dp offsets cancel, so the label starts at the bar's left edge,
					// step * (i + 1).
					canvas.drawText(String.valueOf(scaleValue), step * (i+1) +dp2px(15)-dp2px(15), m+dp2px(5), paint);
				}

			}
		}
	}

	/**
	 * 画刻度x，y轴文字
	 * 
	 * @param canvas
	 */
	private void canvasDrawText(Canvas canvas) {
		for (int i = 0; i < ySteps.length; i++) {
			canvas.drawText(ySteps[i], dp2px(30),
					hPerHeight*i + dp2px(13), titlePaint);
		}
		xAxisLength = width - dp2px(30);
		columCount = xWeeks.length + 1;// 分栏数，比x轴文字多一个
		// With width 1080px at density 3, xAxisLength is 990, seven labels give eight columns and
		// step is 123px, so columns start at 123, 246 and so on.
		step = xAxisLength / columCount;
		for (int i = 0; i < columCount - 1; i++) {
			canvas.drawText(xWeeks[i], dp2px(26)+ step * (i + 1),
					height + dp2px(20), titlePaint);
		}
	}
	private int dp2px(int dp) {
		// Rounds to the nearest pixel: density 2.75 times 10dp is 27.5, plus 0.5 truncates to 28.
		return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	private void init() {
		ySteps = new String[] { "","","","","","","",""};
		xWeeks = new String[] { "周一", "周二","周三", "周四", "周五", "周六", "周日" };
		text = new int[]{0,0,0,0,0,0,0};// 默认不显示
		aniProgress = new float[]{0,0,0,0,0,0,0};
		ani = new CanvasHistogramAnimation(this, (byte) 0);
		ani.setDuration(0);// 设置绘制的动画的长度

	}
	private void onInitPaint() {
		xLinePaint = new Paint();// 画x轴直线
		xLinePaint.setColor(Color.LTGRAY);
		hLinePaint = new Paint();// 画水平线
		hLinePaint.setColor(Color.LTGRAY);
		hLinePaint.setTextAlign(Paint.Align.CENTER);
		titlePaint = new Paint();
		titlePaint.setColor(Color.parseColor("#666666"));
		titlePaint.setTextAlign(Paint.Align.RIGHT);
		titlePaint.setTextSize(RenhUIUtils.DipToPx(context, 10));
		titlePaint.setAntiAlias(true);
		titlePaint.setStyle(Paint.Style.FILL);

		targetLinePaint = new Paint();
		targetLinePaint.setColor(Color.parseColor("#10cf77"));
		targetLinePaint.setTextAlign(Paint.Align.RIGHT);
		targetLinePaint.setTextSize(sp2px(5));
		targetLinePaint.setAntiAlias(true);
		targetLinePaint.setStyle(Paint.Style.FILL);
		targetLinePaint.setStrokeWidth(dp2px(1));

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(sp2px(15));
	}

	private int sp2px(int sp) {
		return (int) (getContext().getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
	};

	/**
	 * 画线,画字，画柱子，bitmap
	 */
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		width = getWidth();
		// Leaves 50dp under the plot for x labels; leftHeight is the span that bars and the target
		// line scale into, split into seven grid steps.
		height = getHeight()-dp2px(50);
		leftHeight = height-dp2px(5); 
		hPerHeight = leftHeight/7;
			if (type == 0) {// 运动
				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.column);
				Target= RenhTools.toInt(RenhPreferencesManager.getSportTarget(), 0);
			} else if (type == 1) {//睡眠
				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.column1);
				Target= RenhTools.toFloat(RenhPreferencesManager.getSleepTarget(), 0.0F);
			}
		canvasDrawLine(canvas);
		canvasDrawText(canvas);
		canvasDrawRect(canvas);
		// Same mapping as the bar tops, so the line sits where a bar of value Target would end.
		int targetY = (int)(leftHeight - leftHeight*(Target/max));
		canvas.drawLine(dp2px(35),  RenhUIUtils.DipToPx(context, 10)+targetY, width - dp2px(40),
				 targetY+RenhUIUtils.DipToPx(context, 10), targetLinePaint);
		
	}
	/**
	 * 设置数据
	 * @param ySteps_ y轴内容
	 * @param xWeeks_ x轴内容
	 * @param progress_ 柱子里的数据
	 * @param max_ 柱子的max值
	 * @param target  
	 * @param type_ 类型
	 */
	public void setdata(String[] ySteps_,String[] xWeeks_,float[] progress_,float max_ ,float target ,int type_){
		ySteps = ySteps_;
		xWeeks = xWeeks_;
		progress =progress_;
		max = max_;
		type = type_;
		// Restarts the animation so the new data is drawn; Target itself is read from preferences
		// in onDraw.
		start(TRUE);
	}
	/**
	 * 开始动画
	 * @param flag_
	 */
	public void start(int flag_) {
		flag = flag_;
		startAnimation(ani);

	}
}
