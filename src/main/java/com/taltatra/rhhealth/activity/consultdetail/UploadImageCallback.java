/*
 * Handles an image upload response. When the server code is 0, the returned original and small
 * URLs are stored as an image attachment (file type 0, empty voice URL) in the activity's
 * themeAttachments for submission. The loading indicator is closed either way.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.model.uploadimage.Image;
import com.taltatra.rhhealth.model.uploadimage.ImageResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class UploadImageCallback extends ResponseCallbackImpl<ImageResult> {

    final UploadHandler uploadHandler;

    UploadImageCallback(UploadHandler uploadHandler) {
        this.uploadHandler = uploadHandler;
    }

    @Override
    public void onFailed(Throwable e, int errorCode) {
        YmProgressLoading.close();
    }

    @Override
    public void onSuccess(ImageResult imageResult) {
        // Any non-zero code adds nothing, so that photo is left out of the submitted attachments.
        if (imageResult.getCode() == 0) {
            Image image = imageResult.getResult();
            ThemeAttachBean themeAttachBean = new ThemeAttachBean();
            themeAttachBean.setFileType(0);
            themeAttachBean.setReginalUrl(image.getReginalUrl());
            themeAttachBean.setSmallUrl(image.getSmallUrl());
            themeAttachBean.setVoiceUrl("");
            uploadHandler.activity.themeAttachments.add(themeAttachBean);
        }
        YmProgressLoading.close();
    }
}
