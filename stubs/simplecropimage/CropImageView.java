// Stand-in for the simplecropimage library (a crop screen's image view): shows the image fitted and a movable crop square.
package simplecropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Draws the bitmap fitted and centred through the image matrix, dims the view outside cropRect,
 * outlines that region, and lets a drag only move it within the bitmap; unlike the library's crop
 * view, this stub has no handles for resizing the crop area.
 */
public class CropImageView extends ImageView {
	private final Paint dimPaint = new Paint();
	private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap bitmap;
	/** The crop region in bitmap pixels; null while nothing is being cropped. */
	Rect cropRect;
	private float lastX;
	private float lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		dimPaint.setColor(0x99000000);
		outlinePaint.setColor(Color.WHITE);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	/** Shows bitmap; with resetBase it is fitted and centred in the view again. */
	public void setImageBitmapResetBase(Bitmap bitmap, boolean resetBase) {
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
		if (resetBase) {
			fitImage();
		}
	}

	public void clear() {
		bitmap = null;
		cropRect = null;
		setImageBitmap(null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	private void fitImage() {
		if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Matrix matrix = new Matrix();
		matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (cropRect == null) {
			return;
		}
		RectF shown = new RectF(cropRect);
		getImageMatrix().mapRect(shown);
		Path outside = new Path();
		outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
		outside.addRect(shown, Path.Direction.CCW);
		canvas.drawPath(outside, dimPaint);
		canvas.drawRect(shown, outlinePaint);
	}

	/** A drag moves the crop square, kept inside the image. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (cropRect == null || bitmap == null) {
			return super.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float scale = getImageMatrix().mapRadius(1f);
			int dx = (int) ((event.getX() - lastX) / scale);
			int dy = (int) ((event.getY() - lastY) / scale);
			dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
			dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
			cropRect.offset(dx, dy);
			lastX += dx * scale;
			lastY += dy * scale;
			invalidate();
		} else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
			lastY = event.getY();
		}
		return true;
	}
}
