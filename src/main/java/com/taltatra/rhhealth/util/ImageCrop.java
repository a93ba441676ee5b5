/*
 * Shows the image file named by the "path" extra in a crop view and writes the result back over
 * that same file. Each rotate press re-enters loadImage, which turns the held bitmap 90 degrees,
 * rebuilds the layout and restarts cropping. On the first window focus, an image that is not
 * portrait is rotated once automatically. The yes button saves the crop, the all button saves the
 * whole rotated image, and the no button returns ObtainPicturesCall.DO_AGAIN to the caller.
 */
package com.taltatra.rhhealth.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;

import java.io.FileOutputStream;

import simplecropimage.CropImage;
import simplecropimage.CropImageView;

public class ImageCrop extends BaseActivity implements BaseActivity.SaveInstance {
	private String imagePath;
	private Bitmap bitmap;
	private CropImage cropImage;
	private CropImageView cropImageView;
	/**
	 * Lets loadImage fail once and retry; a second failure in a row shows a toast and ends the
	 * activity.
	 */
	private boolean retried = false;
	/**
	 * Counts 90-degree turns; saveAllBitmap writes only when rotateCount % 4 is not zero.
	 */
	private int rotateCount = 0;
	private boolean firstFocus = true;
	private Handler handler = new ImageCropHandler(this);

	private void loadImage() {
		try {
			// The first call decodes from disk; later calls rotate the held bitmap and recycle the
			// old one only after the rotated copy exists.
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeFile(imagePath); // 得到图片
			} else {
				rotateCount++;
				Matrix m = new Matrix();
				m.setRotate(90);
				Bitmap old = bitmap;
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), m, false);
				Utils.imageRecycled(old);
			}
			// The layout is set again on every load, so the crop view and CropImage are rebuilt
			// around the new bitmap.
			setContentView(R.layout.imagecrop);
			Button againName = (Button) findViewById(R.id.button_no);
			
			againName.setText(getIntent().getStringExtra("againName"));
			cropImageView = (CropImageView) findViewById(R.id.image);
			cropImageView.setImageBitmap(bitmap);
			cropImageView.setImageBitmapResetBase(bitmap, true);
			cropImage = new CropImage(this, cropImageView);
			cropImage.crop(bitmap);
			// Cleared after a success so that a later rotation gets its own retry.
			retried = false;
		} catch (Exception e) {
			e.printStackTrace();
			retryLoad();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			retryLoad();
		}
	}

	@Override
	protected void onDestroy() {
		if (cropImageView != null)
			cropImageView.clear();
		if (cropImage != null)
			cropImage.clear();
		if (bitmap != null && !bitmap.isRecycled())
			bitmap.recycle();
		super.onDestroy();
	}

	private void retryLoad() {
		if (retried) {
			Toast.makeText(ImageCrop.this, "设备内存不足，请重新操作！",
					Toast.LENGTH_SHORT).show();
			finish();
		}
		else {
			retried = true;
			loadImage();
		}
	}

	public void onClick(View v) {

		if (v.getId() == R.id.button_no) {
			setResult(ObtainPicturesCall.DO_AGAIN);
			finish();
		} else if (v.getId() == R.id.button_yes) {
			saveBitmap();
			setResult(Activity.RESULT_OK);
			finish();
		} else if (v.getId() == R.id.button_all) {
			saveAllBitmap();
			setResult(Activity.RESULT_OK);
			finish();
		} else if (v.getId() == R.id.button_rotate) {
			loadImage();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, this);
		Intent i = getIntent();
		imagePath = i.getStringExtra("path");
		// A path that fails Utils.isImageFile is never decoded; instead, a message goes to
		// ImageCropHandler after one second.
		if (!Utils.isImageFile(imagePath))
			handler.sendEmptyMessageDelayed(0, 1000);
		else
			loadImage();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// 首次获得焦点时，横向图片自动旋转一次
		if (firstFocus && hasFocus) {
			firstFocus = false;
			if (!Utils.isImagePortrait(imagePath)) {
				// performClick goes through onClick to loadImage, exactly like a manual rotate.
				findViewById(R.id.button_rotate).performClick();
			}
		}
	}

	/***
	 * 保存裁剪后的图片
	 */
	public void saveBitmap() {
		Bitmap bitmap = null;
		try {
			bitmap = cropImage.cropAndSave(this.bitmap);
			// Writes JPEG at quality 100 over the source path, replacing the original file.
			FileOutputStream fout = new FileOutputStream(imagePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
			fout.close();
		} catch (Exception e) {
			e.getMessage();
			Utils.imageRecycled(bitmap);
		}

	}

	/***
	 * 如果旋转过图片，则保存为旋转后的原图
	 */
	public void saveAllBitmap() {
		// Four turns make a full circle, so a rotateCount of 0, 4 or 8 leaves the file untouched.
		if (rotateCount % 4 == 0)
			return;
		try {
			FileOutputStream fout = new FileOutputStream(imagePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
			fout.close();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void saveInstanceState(Bundle bundle) {

	}

	@Override
	public void restoreInstanceState(Bundle savedInstanceState) {

	}
}
