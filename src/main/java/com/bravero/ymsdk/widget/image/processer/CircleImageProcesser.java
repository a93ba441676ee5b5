/*
 * Crops a bitmap to its centered square and masks it to a circle with a transparent outside, then
 * recycles the input. One lazily created shared instance serves every caller.
 */
package com.bravero.ymsdk.widget.image.processer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bravero.ymsdk.widget.image.WebImageView.ImageProcesser;

/**
 * 圆形 图片处理器
 */
public class CircleImageProcesser implements ImageProcesser {
	private static CircleImageProcesser instance = null;
	
	private CircleImageProcesser() {
		
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static CircleImageProcesser getInstance() {
		if (instance == null) {
			instance = new CircleImageProcesser();
		}
		
		return instance;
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
			// Centers the crop: a 300x200 input gives size 200, x 50 and y 0, so the source rect
			// is (50,0)-(250,200).
			int x = (originBitmap.getWidth() - size) / 2;
			int y = (originBitmap.getHeight() - size) / 2;
			Rect resourceRect = new Rect(x, y, x + size, y + size);
			Rect destRect = new Rect(0, 0, size, size);
			RectF rectF = new RectF(destRect);
			
			paint.setAntiAlias(true);
			
			canvas.drawARGB(0, 0, 0, 0);
			/***** draw round or circle *****/
			canvas.drawRoundRect(rectF, size / 2, size / 2, paint);
			/***** draw bitmap with antialias *****/
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			// With SRC_IN the bitmap keeps only the pixels where the circle drawn just before is
			// opaque, so the corners stay transparent.
			canvas.drawBitmap(originBitmap, resourceRect, destRect, paint);
			
			// The input is recycled after the copy is made, so callers must use only the returned
			// bitmap.
			if (resultBmap != originBitmap) {
				originBitmap.recycle();
			}
		}
		
		return resultBmap;
	}
}
