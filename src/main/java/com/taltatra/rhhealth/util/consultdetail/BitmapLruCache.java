package com.taltatra.rhhealth.util.consultdetail;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The chat image cache of ImageCache; its size is counted in bytes of bitmap data.
 */
final class BitmapLruCache extends LruCache<String, Bitmap>
{
  final ImageCache imageCache;

  BitmapLruCache(ImageCache imageCache, int maxSize)
  {
    super(maxSize);
    this.imageCache = imageCache;
  }

  protected int sizeOf(String key, Bitmap bitmap)
  {
    // Bytes per row times rows, so maxSize is a byte budget; e.g. 100x100 ARGB_8888 is 40000.
    return bitmap.getRowBytes() * bitmap.getHeight();
  }
}
