/*
 * Handler that hands the Drawable carried in each message, together with the URL fixed at
 * construction, to an AsyncImageLoader image callback on the handler's thread.
 */
package com.taltatra.rhhealth.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

final class ImageLoadHandler extends Handler
{
    final AsyncImageLoader loader;
    final AsyncImageLoader.ImageCallback callback;

    ImageLoadHandler(AsyncImageLoader asyncImageLoader, AsyncImageLoader.ImageCallback imageCallback, String url)
    {
        super();
        loader = asyncImageLoader;
        callback = imageCallback;
        imageUrl = url;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // message.obj must be a Drawable or null; any other type makes the cast throw.
        this.callback.imageLoaded((Drawable)message.obj, this.imageUrl);
    }

    final String imageUrl;
}
