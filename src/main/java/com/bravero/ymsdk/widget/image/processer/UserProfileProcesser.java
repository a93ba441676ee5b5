/*
 * Fits a bitmap into the outline of a bundled profile drawable. The drawable is drawn first, then
 * the input is drawn with SRC_IN so it shows only where the outline is opaque. The output takes
 * the drawable's size, and the input is recycled.
 */
package com.bravero.ymsdk.widget.image.processer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.bravero.ymsdk.R;
import com.bravero.ymsdk.widget.image.WebImageView.ImageProcesser;

/**
 * 用户 图片处理器
 */
public class UserProfileProcesser implements ImageProcesser {
	private Context context;
	
	public UserProfileProcesser(Context context) {
		this.context = context;
	}
	
	@Override
	public Bitmap process(Bitmap originBitmap) {
		Bitmap resultBmap = originBitmap;
		if (originBitmap != null) {
			// The outline is decoded again on every process call rather than cached.
			Bitmap profileRes = BitmapFactory.decodeResource(context.getResources(), R.drawable.process_type_profile);
			Bitmap profile = profileRes;
			resultBmap = Bitmap.createBitmap(profile.getWidth(), profile.getHeight(), Bitmap.Config.ARGB_8888);
			
			Canvas canvas = new Canvas(resultBmap);
			Paint paint = new Paint();
			
			paint.setAntiAlias(true);
			
			/***** 画轮廓 *****/
			canvas.drawARGB(0, 0, 0, 0);
			canvas.drawBitmap(profile, 0, 0, paint);

			/***** 画内容 *****/
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			Rect destRect = new Rect(0, 0, profile.getWidth(), profile.getHeight());
			// 按轮廓宽高比计算源图中对应的高度，并垂直居中截取
			int rsrcHeight = profile.getHeight() * originBitmap.getWidth() / profile.getWidth();
			int width = profile.getWidth();
			int height = profile.getHeight();
			// The source rect starts at that offset and spans the input's width and the computed height.
			Rect resourceRect = new Rect(0, (originBitmap.getHeight() - rsrcHeight) / 2, originBitmap.getWidth(), 
					rsrcHeight + (originBitmap.getHeight() - rsrcHeight) / 2);
			canvas.drawBitmap(originBitmap, resourceRect, destRect, paint);
			
			if (resultBmap != originBitmap) {
				// The input is no longer valid after this, so only the returned bitmap may be
				// used.
				originBitmap.recycle();
			}
		}
		
		return resultBmap;
	}
}
