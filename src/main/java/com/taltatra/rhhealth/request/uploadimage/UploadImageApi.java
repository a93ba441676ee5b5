package com.taltatra.rhhealth.request.uploadimage;

import android.content.Context;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.taltatra.rhbase.CommandInterface;
import com.taltatra.rhhealth.model.uploadimage.ImageResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;

import java.io.File;

public class UploadImageApi extends HttpApiBase {
    /**
     * Uploads an image file (avatar or consult photo); the reply gives the stored image's
     * reginalUrl and its thumbnail smallUrl.
     */
    public static void upload(Context context, File file, ResponseCallbackImpl<ImageResult> callback) {
        // The command picks the upload action at the shared base URL; no separate endpoint is
        // used.
        BaseRequestParams params = new BaseRequestParams(CommandInterface.UPLOAD);
        // The file goes in the parameter named "file".
        params.put("file", file);
        post(context, getBaseUrl(), params, callback);
    }
}
