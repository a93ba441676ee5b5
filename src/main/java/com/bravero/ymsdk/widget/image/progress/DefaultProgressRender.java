/*
 * Draws a circular loading indicator over a view: a centered background, then a pie-shaped slice
 * of an indicator bitmap that grows clockwise from the top as bytes arrive. The callbacks set
 * visible and progress and request a redraw, and draw reads those fields. Both bitmaps are static
 * and decoded once for all instances, while each instance keeps its own buffer.
 */
package com.bravero.ymsdk.widget.image.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.bravero.ymsdk.R;
import com.bravero.ymsdk.utility.YmLog;
import com.bravero.ymsdk.widget.image.WebImageView.ImageProgressListener;

/**
 * 默认的进度条绘制器
 */
public class DefaultProgressRender implements ImageProgressListener {
	private boolean visible = false;
	private float progress = 0f;
	/**
	 * These are static and shared by every render; the first constructor call decodes them.
	 */
	static Bitmap progressBackground, progressIndicator;
	Paint paint = new Paint();
	private Bitmap buffer;
	
	public DefaultProgressRender(Context context) {
		paint.setAntiAlias(true);
		
		if (progressBackground == null) {
			progressBackground = BitmapFactory.decodeResource(context.getResources(), R.drawable.ymsdk_image_progress_bg);
			progressIndicator = BitmapFactory.decodeResource(context.getResources(), R.drawable.ymsdk_image_progress_indicate);
		}
		
		// The buffer matches the indicator's size so that the pie mask covers the whole indicator.
		buffer = Bitmap.createBitmap(progressIndicator.getWidth(),
				progressIndicator.getHeight(), Bitmap.Config.ARGB_8888);
	}
	
	@Override
	public void draw(Canvas canvas, int width, int height) {
		if(visible) {
			// 画背景
			int left = (width - progressBackground.getWidth()) >> 1;
			int top = (height - progressBackground.getHeight()) >> 1;
			canvas.drawBitmap(progressBackground, left, top, paint);
			
			// Cleared each frame so that the new pie is not drawn over the previous frame's slice.
			buffer.eraseColor(Color.TRANSPARENT);
			Canvas cs = new Canvas(buffer);
			
			RectF rectF = new RectF(0, 0, buffer.getWidth(), buffer.getHeight());
			
			// Example: progress 0.25 gives a 90 degree sweep from 270 degrees, a quarter from 12
			// to 3 o'clock.
			float sweepAngle = 360f * progress;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// The color only supplies the mask's alpha; SRC_IN replaces it with the indicator's
			// pixels.
			paint.setColor(0xFFFF0000);
			
			cs.drawArc(rectF, 270f, sweepAngle, true, paint);
			
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			cs.drawBitmap(progressIndicator, 0, 0, paint);
			
			left = (width - buffer.getWidth()) >> 1;
			top = (height - buffer.getHeight()) >> 1;
			canvas.drawBitmap(buffer, left, top, this.paint);
		}
	}
	
	@Override
	public void onProgressUpdate(String uri, View view, int currentBytes,
			int totalBytes) {
		visible = true;
		// A total of zero or less keeps the previous progress and avoids dividing by zero.
		if (totalBytes > 0) {
			progress = ((float)currentBytes)/totalBytes;
		}
		if (view != null) {
			// postInvalidate may be called from any thread and schedules draw on the UI thread.
			view.postInvalidate();
		}
	}
	
	@Override
	public void onStateChange(String uri, View view, int newState) {
		// Only state 1 shows the indicator; every other state hides it.
		visible = (newState == 1);
		YmLog.d("DefaultProgressRender", "onStateChange() ...newState:" + newState);
		if (view != null) {
			view.postInvalidate();
		}
	}
	
	@Override
	public void reset() {
		visible = false;
		progress = 0f;
	}
}
