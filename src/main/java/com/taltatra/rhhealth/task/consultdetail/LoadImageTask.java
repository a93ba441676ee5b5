/*
 * Decodes a chat image thumbnail off the UI thread, then shows it, caches it and wires up the
 * full-size viewer. doInBackground stores its arguments in package-private fields that
 * ImageClickListener and MessageFetchRunnable read later. If a failed message yields no bitmap,
 * the task asks for the message to be fetched again.
 */
package com.taltatra.rhhealth.task.consultdetail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.util.ImageUtils;
import com.taltatra.rhhealth.util.consultdetail.CommonUtils;
import com.taltatra.rhhealth.util.consultdetail.ImageCache;

import java.io.File;

public class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {

	Activity activity;
	private ImageView imageView = null;
	String filePath = null;
	String remotePath = null;
	String localPath = null;
	EMMessage message = null;
	EMMessage.ChatType chatType;

	@Override
	protected Bitmap doInBackground(Object... objects) {
		// execute needs exactly seven objects in this order: localPath, filePath, remotePath,
		// chatType, imageView, activity, message.
		localPath = (String) objects[0];
		filePath = (String) objects[1];
		remotePath = (String) objects[2];
		chatType = (EMMessage.ChatType) objects[3];
		imageView = (ImageView) objects[4];
		activity = (Activity) objects[5];
		message = (EMMessage) objects[6];

		// 判断所需加载的图片是否存在 函数的参数为其所在路径
		File file = new File(localPath);
		// localPath wins when its file exists. Otherwise only sent messages fall back to filePath,
		// so a received image with no local copy yields null.
		if (file.exists()) {
			// 如果存在 则返回bitmap 提供可以缩放的功能
			return ImageUtils.decodeScaleImage(localPath, 160, 160);
		} else if (message.direct == EMMessage.Direct.SEND) {
			return ImageUtils.decodeScaleImage(filePath, 160, 160);
		}

		return null;

	}

	@Override
	protected void onPostExecute(final Bitmap bitmap) {
		if (bitmap != null) {
			// 将bitmap 保存并设置
			imageView.setImageBitmap(bitmap);
			ImageCache.getInstance().put(localPath, bitmap);
			// 设置imageview的点击大图观看
			imageView.setClickable(true);
			imageView.setTag(localPath);
			imageView.setOnClickListener(new ImageClickListener(this));
		} else {
			// A refetch starts only when the message failed and the network is up. It runs on a
			// new thread and leaves the view unchanged.
			if (message.status == EMMessage.Status.FAIL) {
				if (CommonUtils.isNetWorkConnected(activity)) {
					new Thread(new MessageFetchRunnable(this)).start();
				}
			}
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
