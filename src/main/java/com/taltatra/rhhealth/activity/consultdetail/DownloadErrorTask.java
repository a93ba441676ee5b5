/*
 * Posted to the UI thread when an image download fails. It dismisses the progress dialog and shows
 * the activity's default image in the viewer instead.
 */
package com.taltatra.rhhealth.activity.consultdetail;

final class DownloadErrorTask implements Runnable {

    final ImageDownloadCallback callback;

    DownloadErrorTask(ImageDownloadCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.bigImageActivity.progressDialog.dismiss();
        // error
        callback.bigImageActivity.imageView.setImageResource(callback.bigImageActivity.defaultImageRes);
    }
}
