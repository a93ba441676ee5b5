/*
 * Runs on the UI thread after a download succeeds. It decodes the saved file scaled to the
 * screen's pixel size and shows it, or the default image if decoding yields null. A decoded bitmap
 * is cached under localPath and reported via onBitmapCached. Afterwards the dialog is dismissed
 * and onImageReady is signalled.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.util.DisplayMetrics;

import com.easemob.util.ImageUtils;
import com.taltatra.rhhealth.util.consultdetail.ImageCache;

final class ImageDecodeTask implements Runnable {

    final ImageDownloadCallback callback;

    ImageDecodeTask(ImageDownloadCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        DisplayMetrics metrics = new DisplayMetrics();
        callback.bigImageActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Screen width and height bound the decode size, so large photos are not loaded at full
        // resolution.
        callback.bigImageActivity.bitmap = ImageUtils.decodeScaleImage(callback.bigImageActivity.localPath, width, height);
        if (callback.bigImageActivity.bitmap == null) {
            callback.bigImageActivity.imageView.setImageResource(callback.bigImageActivity.defaultImageRes);

        } else {
            callback.bigImageActivity.imageView.setImageBitmap(callback.bigImageActivity.bitmap);
            ImageCache.getInstance().put(callback.bigImageActivity.localPath, callback.bigImageActivity.bitmap);
            callback.bigImageActivity.onBitmapCached();
        }

        if (callback.bigImageActivity.progressDialog != null) {
            callback.bigImageActivity.progressDialog.dismiss();
        }

        // Called in both branches, so the activity is notified even when the default image was
        // shown.
        callback.bigImageActivity.onImageReady();
    }
}
