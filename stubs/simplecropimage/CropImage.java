// Stand-in for the simplecropimage library (crop helper of a crop screen): crops the square shown on a CropImageView.
package simplecropimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

public class CropImage {
	private CropImageView imageView;

	public CropImage(Activity activity, CropImageView imageView) {
		this.imageView = imageView;
	}

	/** Shows the largest centred square of bitmap as the crop region; the user can move it. */
	public void crop(Bitmap bitmap) {
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		int left = (bitmap.getWidth() - side) / 2;
		int top = (bitmap.getHeight() - side) / 2;
		imageView.cropRect = new Rect(left, top, left + side, top + side);
		imageView.invalidate();
	}

	/** The part of bitmap inside the crop region as a new bitmap. */
	public Bitmap cropAndSave(Bitmap bitmap) {
		Rect r = imageView.cropRect;
		return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
	}

	public void clear() {
		imageView = null;
	}
}
