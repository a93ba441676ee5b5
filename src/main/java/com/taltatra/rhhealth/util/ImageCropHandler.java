/*
 * Handler that, on any message, shows a format-error toast, sets the ImageCrop activity's result
 * to ObtainPicturesCall.DO_AGAIN and finishes it; message contents are ignored.
 */
package com.taltatra.rhhealth.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ImageCropHandler extends Handler
{
    ImageCropHandler(ImageCrop crop)
    {
        super();
        this.imageCrop = crop;
    }
    
    @Override
    public final void handleMessage(Message message)
    {
        Toast.makeText(this.imageCrop, "图片格式错误，请重新操作！", Toast.LENGTH_SHORT).show();
        this.imageCrop.setResult(ObtainPicturesCall.DO_AGAIN);
        this.imageCrop.finish();
    }
    
    final ImageCrop imageCrop;
}
