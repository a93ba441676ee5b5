/*
 * One lazily created, process-wide bitmap cache keyed by strings, with creation guarded by a lock.
 * The limit handed to BitmapLruCache is an eighth of the VM's maximum heap in bytes, for example
 * 8388608 for a 64 MiB heap. put returns the value it replaced, as LruCache does.
 */
package com.taltatra.rhhealth.util.consultdetail;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ImageCache
{
  private static ImageCache instance = null;
  private LruCache<String, Bitmap> cache = null;

  private ImageCache()
  {
    this.cache = new BitmapLruCache(this, (int)(Runtime.getRuntime().maxMemory() / 8L));
  }

  public static synchronized ImageCache getInstance()
  {
    if (instance == null)
      instance = new ImageCache();
    return instance;
  }

  public Bitmap get(String key)
  {
    return this.cache.get(key);
  }

  public Bitmap put(String key, Bitmap bitmap)
  {
    return this.cache.put(key, bitmap);
  }
}
