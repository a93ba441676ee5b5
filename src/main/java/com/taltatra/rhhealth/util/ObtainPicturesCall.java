/*
 * Lets an activity get one picture from the camera or the gallery, pass it through compression and
 * the ImageCrop screen, and then notify a listener. showAlertDialog shows a dialog whose buttons
 * reach onClick, which starts the camera or gallery; the owning activity must forward its results
 * to handleActivityForResult, which starts the crop step and finally calls doResult. selectMode,
 * mFilePictures and mTemporaryPictures carry state between these steps, and saveInstance and
 * restoreInstance keep them across activity recreation.
 */
package com.taltatra.rhhealth.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * 统一调用系统相册和相机选择图片
 * 
 */
public class ObtainPicturesCall implements View.OnClickListener {

	// 调用系统相机请求码
	public static final int SELECT_CAMER = 1;
	// 裁剪图片请求码
	public static final int PHOTORESOULT = 2;
	// 调用系统相册请求码
	public static final int SELECT_PICTURE = 3;
	// 重拍或重选的返回码
	public static final int DO_AGAIN = 11;
	// 裁剪预览图片请求码
	public static final int GVPHOTORESOULT = 7;
	// 多选图片
	public ArrayList<ImageItem> imageSelected;

	/**
	 * Decides what doAgain repeats and which redo label is sent to the crop screen.
	 */
	private int selectMode = 0; // 0 相机 ， 1 相册

	public AlertDialog alertDialog;

	/**
	 * Holds the camera output target, then the file to use once cropping is done.
	 */
	public File mFilePictures; // 选中后要显示的图片

	public File mTemporaryPictures; // 压缩后或从相册返回的图片

	public int id = 0;

	private OnOperateReturnListener listener;

	private Activity activity;

	private int cropMode;

	/**
	 * onClick dismisses it after starting the camera or gallery, so showAlertDialog must have run
	 * first.
	 */
	public Dialog dialog;

	/**
	 * 统一调用系统相册和相机选择图片 构造函数
	 * 
	 * @param activity
	 * @param cropMode
	 *            为1时使用doCropPhoto()，否则使用doCropPhotoView()
	 */
	public ObtainPicturesCall(Activity activity, int cropMode) {
		this.activity = activity;
		this.cropMode = cropMode;
	}

	/**
	 * 拍照
	 */
	public void cameraPictures() {
		try {
			selectMode = 0;
			// 调用系统相机
			mFilePictures = Tools.getBlankImageFile();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
			// The camera writes straight into mFilePictures, so the SELECT_CAMER result is read
			// from this file rather than from the result intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFilePictures));
			Activity activity1 = activity;
			activity1.startActivityForResult(intent, SELECT_CAMER);
			activity1.overridePendingTransition(R.anim.translate_in, R.anim.translate_nochange);
		} catch (Exception e) {
			Toast.makeText(activity, "拍照失败,请检测是否存在SD卡.", Toast.LENGTH_SHORT).show();
		}
	}

	public void clear() {
		if (imageSelected != null) {
			imageSelected.clear();// 清空已选的图片,避免占用内存
		}
	}

	public void doAgain() {
		if (selectMode == 0) {
			cameraPictures();
		} else {
			systemPictures();
		}
	}

	public void doCropPhoto() {
		// With no source file nothing is launched, so the listener is not called for this pick.
		if ((mFilePictures == null) || (!mFilePictures.exists())) {
			return;
		}
		// The compressed copy goes to mTemporaryPictures while mFilePictures still names the
		// original until the crop result arrives.
		mTemporaryPictures = new File(Utils.imageCompress(mFilePictures.getAbsolutePath()));

		if ((mFilePictures == null) || (!mFilePictures.exists())) {
			return;
		}

		Intent intent = new Intent(activity, ImageCrop.class);
		intent.putExtra("path", mTemporaryPictures.getAbsolutePath());
		if (selectMode == 0) {
			intent.putExtra("againName", "重拍");
		} else {
			intent.putExtra("againName", "重选");
		}

		activity.startActivityForResult(intent, PHOTORESOULT);
	}

	public void doCropPhotoView() {
		if ((mFilePictures == null) || (!mFilePictures.exists())) {
			return;
		}
		mTemporaryPictures = new File(Utils.imageCompress(mFilePictures.getAbsolutePath()));

		if ((mFilePictures == null) || (!mFilePictures.exists())) {
			return;
		}

		Intent intent = new Intent(activity, ImageCrop.class);
		intent.putExtra("path", mTemporaryPictures.getAbsolutePath());
		if (selectMode == 0) {
			intent.putExtra("againName", "重拍");
		} else {
			intent.putExtra("againName", "重选");
		}

		// Only the request code differs from doCropPhoto; handleActivityForResult treats both crop
		// results the same way.
		activity.startActivityForResult(intent, GVPHOTORESOULT);
	}

	/**
	 * Equal files appear once in the set, and an exception stops the loop and returns what was
	 * gathered so far.
	 */
	public HashSet<File> getFileSet(boolean needCompress) {
		HashSet<File> files = new HashSet<File>();
		try {
			if (imageSelected != null) {
				for (ImageItem imageItem : imageSelected) {
					String path = null;
					if (needCompress) {
						path = Utils.imageCompress(imageItem.imagePath);
					} else {
						path = imageItem.imagePath;
					}
					files.add(new File(path));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return files;
	}

	public void getImagePath(Intent intent) {
		try {
			Uri uri = intent.getData();
			// The path is looked up from the URI first; only if that is empty is the URI's own
			// path used, and only when that file exists.
			String path = Tools.getFilePathByUri(intent.getData());
			if (!TextUtils.isEmpty(path)) {
				mTemporaryPictures = new File(path);
			} else {
				if (uri != null) {
					File tempFile = new File(uri.getPath());
					if (tempFile.exists()) {
						mTemporaryPictures = tempFile;
					}
				}
			}

			if (Utils.isImageFile(mTemporaryPictures)) {
				mFilePictures = mTemporaryPictures;
			} else {
				// Rejection goes through the catch so a toast is shown and the gallery reopens
				// with mFilePictures unchanged, which handleActivityForResult checks; a null
				// intent ends here too.
				throw new Exception();
			}

		} catch (Exception e) {
			Toast.makeText(activity, "图片格式错误，请重新操作！", Toast.LENGTH_SHORT).show();
			systemPictures();
		}
	}

	public void handleActivityForResult(int requestCode, int resultCode, Intent intent) {

		new StringBuilder("__requestCode=").append(requestCode).append(" | resultCode=").append(resultCode).append("  |data:").append(intent);

		boolean backStat = false;
		// After the activity was recreated from saved state, the first result is taken as
		// RESULT_OK whatever was reported, and the flag is cleared so later results are read as
		// delivered.
		if ((activity != null) && (activity instanceof BaseActivity) && (((BaseActivity) activity).isRestoreInstanceState)) {
			((BaseActivity) activity).isRestoreInstanceState = false;
			backStat = true;
		}
		if (backStat) {
			resultCode = Activity.RESULT_OK;
		}

		switch (resultCode) {
		case Activity.RESULT_CANCELED:
			break;
		case Activity.RESULT_OK:
			if (requestCode == SELECT_CAMER) {
				// 拍照处理

				if (cropMode == 1) {
					doCropPhoto();
				} else {
					doCropPhotoView();
				}
			} else if (requestCode == SELECT_PICTURE) {
				// getImagePath replaces mFilePictures only on success, so the same reference
				// afterwards means the pick was rejected and the gallery is already open again.
				File previousPictures = mFilePictures;
				getImagePath(intent);

				if (mFilePictures == previousPictures) {
					// 图片未被接受，相册已重新打开
				} else if (cropMode == 1) {
					doCropPhoto();
				} else {
					doCropPhotoView();
				}
			} else if (requestCode == PHOTORESOULT) {
				// The compressed file is kept only if it still exists; otherwise mFilePictures
				// stays as it was, and the listener is notified either way.
				if ((mTemporaryPictures != null) && (mTemporaryPictures.exists())) {
					mFilePictures = mTemporaryPictures;
				}

				if (listener != null) {
					listener.doResult();
				}
			} else if (requestCode == GVPHOTORESOULT) {
				if ((mTemporaryPictures != null) && (mTemporaryPictures.exists())) {
					mFilePictures = mTemporaryPictures;
				}

				if (listener != null) {
					listener.doResult();
				}
			}
			break;
		// DO_AGAIN (11) comes back from the crop screen as a result code, not a request code.
		case DO_AGAIN:
			doAgain();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.select_camer) {
				cameraPictures();
				dialog.dismiss();
			} else if (v.getId() == R.id.select_picture) {
				systemPictures();
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void restoreInstance(Bundle savedInstanceState) {
		try {
			if (null != savedInstanceState) {
				// A saved 1 restores gallery mode; a saved 0 is skipped and leaves the field at
				// whatever value it already holds.
				if (savedInstanceState.getInt("which") > 0) {
					selectMode = savedInstanceState.getInt("which");
				}

				if (!TextUtils.isEmpty(savedInstanceState.getString("FilePictures"))) {
					mFilePictures = new File(savedInstanceState.getString("FilePictures"));
				}

				if (!TextUtils.isEmpty(savedInstanceState.getString("TemporaryPictures"))) {
					mTemporaryPictures = new File(savedInstanceState.getString("TemporaryPictures"));
					Thread.sleep(500);
				}
			}
		} catch (Exception e) {
		}
	}

	public void saveInstance(Bundle outState) {
		try {
			// A null file is left out, so restoreInstance keeps that field null.
			outState.putInt("which", selectMode);

			if (null != mFilePictures) {
				outState.putString("FilePictures", mFilePictures.getAbsolutePath());
			}

			if (null != mTemporaryPictures) {
				outState.putString("TemporaryPictures", mTemporaryPictures.getAbsolutePath());
			}
		} catch (Exception e) {

		}
	}

	/**
	 * 设置监听
	 */
	public void setOnOperateReturnListener(OnOperateReturnListener l) {
		listener = l;
	}

	/**
	 * 调用获取图片
	 */
	public void showAlertDialog() {
		dialog = new Dialog(activity, R.style.dialog_untran);
		LayoutInflater layoutInflater = LayoutInflater.from(activity);
		View view = layoutInflater.inflate(R.layout.select_camer_gallery_item, null);
		Button select_camer = (Button) view.findViewById(R.id.select_camer);
		Button select_picture = (Button) view.findViewById(R.id.select_picture);
		Button cancelBut = (Button) view.findViewById(R.id.cancel);
		cancelBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		select_picture.setOnClickListener(this);
		select_camer.setOnClickListener(this);
		dialog.setContentView(view);
		Window alertWindow = dialog.getWindow();
		WindowManager.LayoutParams params = alertWindow.getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.dialogAnim);
		dialog.show();
	}

	/**
	 * 系统相册
	 */
	public void systemPictures() {
		// Set before launching so a redo from the crop screen reopens the gallery.
		selectMode = 1;
		Intent newIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(Intent.createChooser(newIntent, "选择图片"), SELECT_PICTURE);
	}

	/**
	 * mFilePictures holds the chosen picture when doResult runs.
	 */
	public interface OnOperateReturnListener {
		public void doResult();
	}

}
