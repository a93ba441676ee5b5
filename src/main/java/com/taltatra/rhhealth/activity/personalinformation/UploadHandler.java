/*
 * Turns message 100, sent by the activity after a photo is chosen, into an upload of
 * activity.headPortraitFile through UploadImageApi; other message codes are ignored.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.os.Handler;
import android.os.Message;

import com.taltatra.rhhealth.request.uploadimage.UploadImageApi;

/**
 * 处理异步消息
 * */
final class UploadHandler extends Handler
{

    final RHMyInformationActivity activity;

    UploadHandler(RHMyInformationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                UploadImageApi.upload(activity,
                        activity.headPortraitFile, new UploadImageCallback(this));
                break;
        }
    }
}
