/*
 * Runs queued work for RHStartConsultingActivity. Message 100 hides the hint text, shows a loading
 * indicator, and uploads the activity's current photoFile, with UploadImageCallback handling the
 * response.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.request.uploadimage.UploadImageApi;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class UploadHandler extends Handler{

    final RHStartConsultingActivity activity;
    UploadHandler(RHStartConsultingActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                activity.tv_hint.setVisibility(View.GONE);

                YmProgressLoading.show(activity, activity.getString(R.string.progress_message));

                // photoFile is read now rather than when the message was sent.
                UploadImageApi.upload(activity, activity.photoFile, new UploadImageCallback(this));
                break;
            default:
                break;
        }
    }
}
