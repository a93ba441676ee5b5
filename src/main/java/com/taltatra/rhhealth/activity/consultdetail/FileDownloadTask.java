/*
 * Runnable that starts an HttpFileManager download of url into the activity's localPath. It passes
 * the given params and reports progress, success and error to the supplied callback.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

final class FileDownloadTask implements Runnable {
    final RHShowBigImage1 bigImageActivity;
    final HttpFileManager manager;
    final String url;
    final Map params;
    final CloudOperationCallback callback;

    FileDownloadTask(RHShowBigImage1 bigImageActivity, HttpFileManager manager, String url, Map params, CloudOperationCallback callback){
        this.bigImageActivity = bigImageActivity;
        this.manager = manager;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // localPath is read when run executes, not when the task is built, so the value at that
        // moment is the download target.
        manager.downloadFile(url, bigImageActivity.localPath, params, callback);
    }
}
