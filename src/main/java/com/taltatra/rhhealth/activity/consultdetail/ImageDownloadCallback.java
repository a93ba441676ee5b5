/*
 * Receives HttpFileManager download events for the big-image screen. It hands each event to a
 * Runnable on the UI thread, because every reaction touches views. Success leads to decoding,
 * progress to dialog updates, and error to cleanup plus the default image.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.easemob.cloud.CloudOperationCallback;
import com.taltatra.rhhealth.R;

import java.io.File;

/**
 * 图片下载回调函数
 */
final class ImageDownloadCallback implements CloudOperationCallback {

    final RHShowBigImage1 bigImageActivity;

    ImageDownloadCallback(RHShowBigImage1 activity) {
        this.bigImageActivity = activity;
    }

    public void onSuccess(String result) {
        // 关闭dialog
        bigImageActivity.runOnUiThread(new ImageDecodeTask(this));




    }

    @Override
    public void onProgress(int progress) {
        final String message = bigImageActivity.getResources().getString(R.string.slide_big_picture_loading);
        bigImageActivity.runOnUiThread(new DownloadProgressTask(this, message, progress));

    }

    @Override
    public void onError(String msg) {
        // 删除目标文件
        File file = new File(bigImageActivity.localPath);
        // Removing the partial file keeps ImageDecodeTask and later reads of localPath from seeing
        // an incomplete image.
        if (file.exists() && file.isFile()) {
            file.delete();
        }

        bigImageActivity.runOnUiThread(new DownloadErrorTask(this));

    }
}
