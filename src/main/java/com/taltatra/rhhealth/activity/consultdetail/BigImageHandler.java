/*
 * Runs on the looper of the thread that creates it. A message whose what is 0 tells the big-image
 * activity that its image is ready; every other message is ignored.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.Handler;
import android.os.Message;

final class BigImageHandler extends Handler {
    final RHShowBigImage1 bigImageActivity;

    BigImageHandler(RHShowBigImage1 activity){
        this.bigImageActivity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 0:
                bigImageActivity.onImageReady();
                break;
            default:
                break;
        }
    }
}
