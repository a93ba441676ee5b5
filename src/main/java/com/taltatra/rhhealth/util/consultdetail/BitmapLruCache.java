package com.taltatra.rhhealth.util.consultdetail;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The chat image cache of ImageCache; its size is counted in bytes of bitmap data.
 */
final class BitmapLruCache extends LruCache<String, Bitmap>
{
  final ImageCache imageCache;

  BitmapLruCache(ImageCache paramImageCache, int paramInt)
  {
    super(paramInt);
    this.imageCache = paramImageCache;
  }

  protected int sizeOf(String paramString, Bitmap paramBitmap)
  {
    return paramBitmap.getRowBytes() * paramBitmap.getHeight();
  }
}
