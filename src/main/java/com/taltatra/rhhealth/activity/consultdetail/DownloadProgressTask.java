/*
 * Posted to the UI thread for each download progress report. It sets the dialog text to the
 * loading message with the percent appended; for example, progress 42 ends in "42%".
 */
package com.taltatra.rhhealth.activity.consultdetail;

final class DownloadProgressTask implements Runnable {
    final ImageDownloadCallback callback;
    final String message;
    final int progress;

    DownloadProgressTask(ImageDownloadCallback callback, String message, int progress){
        this.callback = callback;
        this.message = message;
        this.progress = progress;
    }

    @Override
    public void run() {

        callback.bigImageActivity.progressDialog.setMessage(message + progress + "%");
    }
}
