/*
 * Center-crops a bitmap to a square and clips its corners to arcs whose radius scales with the
 * side length. Two lazily built shared instances hold the ratios 0.2 (big) and 0.1 (small), and
 * the ratio is read on every process call.
 */
package com.bravero.ymsdk.widget.image.processer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bravero.ymsdk.widget.image.WebImageView.ImageProcesser;

/**
 * 圆角图片处理器
 */
public class RoundImageProcesser implements ImageProcesser {
	private static RoundImageProcesser smallRound = null;
	private static RoundImageProcesser bigRound = null;
	
	/**
	 * 圆角比例：圆角半径 = roundRatio * 边长 / 2
	 */
	private float roundRatio = 0.1f;
//	私有构造器
	private RoundImageProcesser() {
		
	}
	
	/**
	 * Returns a shared instance, so a later setRound on it changes the corners for every holder.
	 */
	public synchronized static RoundImageProcesser getBigRound(Context context) {
		if (bigRound == null) {
			bigRound = new RoundImageProcesser();
			bigRound.setRound(context, 0.2f);
		}
		
		return bigRound;
	}
	
	public synchronized static RoundImageProcesser getSmallRound(Context context) {
		if (smallRound == null) {
			smallRound = new RoundImageProcesser();
			smallRound.setRound(context, 0.1f);
		}
		
		return smallRound;
	}
	
	@Override
	public Bitmap process(Bitmap originBitmap) {
		Bitmap resultBmap = originBitmap;
		if (originBitmap != null) {
			//正方形
			int size = Math.min(originBitmap.getWidth(), originBitmap.getHeight());
			resultBmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			
			Canvas canvas = new Canvas(resultBmap);
			Paint paint = new Paint();
			
			int x = (originBitmap.getWidth() - size) / 2;
			int y = (originBitmap.getHeight() - size) / 2;
			Rect resourceRect = new Rect(x, y, x + size, y + size);
			Rect destRect = new Rect(0, 0, size, size);
			RectF rectF = new RectF(destRect);
			
			paint.setAntiAlias(true);
			
			canvas.drawARGB(0, 0, 0, 0);
			/***** 画圆角 *****/
			int rx = (int)(roundRatio * size / 2); //x方向圆角半径
			int ry = (int)(size * roundRatio / 2); // y方向圆角半径
			// For small images the radius truncates to 0 (side below 20 at ratio 0.1). Then
			// neither the mask nor SRC_IN is set, and the crop is drawn as a plain square.
			if (rx > 0 && ry > 0) {
				canvas.drawRoundRect(rectF, rx, ry, paint);
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			}
			/***** 画内容 *****/
			canvas.drawBitmap(originBitmap, resourceRect, destRect, paint);
			
			// The input is recycled, so callers must use only the returned bitmap.
			if (resultBmap != originBitmap) {
				originBitmap.recycle();
			}
		}
		
		return resultBmap;
	}
	
	/**
	 * 设置圆角范围比例
	 * 
	 * @param context
	 * @param roundRatio	比例值
	 */
	public void setRound(Context context, float roundRatio) {
		// The context argument is ignored; only the ratio is kept.
		this.roundRatio = roundRatio;
	}
}
