/*
 * Receives the avatar upload reply. When the code is 0, it stores the regional URL as
 * regionIconUrl and the small URL as userIconUrl on the activity, and SaveSubmitListener later
 * sends both. Failures and other codes change nothing.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import com.taltatra.rhhealth.model.uploadimage.Image;
import com.taltatra.rhhealth.model.uploadimage.ImageResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 上传头像回调
 */
final class UploadImageCallback extends ResponseCallbackImpl<ImageResult>
{
    private final UploadHandler handler;
    UploadImageCallback(UploadHandler handler)
    {
        this.handler = handler;
    }
    @Override
    public void onSuccess(ImageResult imageResult) {
        if (imageResult.getCode() == 0) {
            //返回保存头像链接
            Image image = imageResult.getResult();
            //获取头像图像类型
            handler.activity.regionIconUrl = image.getReginalUrl();
            handler.activity.userIconUrl = image.getSmallUrl();
        }
    }

    @Override
    public void onFailed(Throwable t, int errorNo) {
    }
}
