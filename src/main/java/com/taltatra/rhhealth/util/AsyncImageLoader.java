/*
 * Loads bitmaps into image views. It checks an in-memory LRU cache keyed by url plus target size,
 * then local storage, and otherwise shows a placeholder and queues a download on a shared
 * five-thread pool that reports back through a handler object. The public overloads fill a
 * LoaderImageOptions and pass it to load(ImageView, ...) or loadImageViewProgress. The executor,
 * bitmapCache, errorUrls and loadingUrls are static and shared by every caller. The lazily created
 * instance only owns softCache, which the callback-based load(url, callback, size) uses.
 */
package com.taltatra.rhhealth.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.ui.ImageViewProgress;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncImageLoader {
	/**
	 * Not final because clear() shuts this pool down and replaces it with a fresh one.
	 */
	private static ExecutorService executor = Executors
			.newFixedThreadPool(5);// 固定五个线程来执行任务;
	/**
	 * Shared by all loads; entries are stored under composite keys of the form url_width_height.
	 */
	static final BitmapCache bitmapCache = new BitmapCache();
	/**
	 * Used as the fallback size when an option's width or height is left at 0.
	 */
	public static final int screenWidth = MyApplication.getScreenWidth(); // 屏幕宽度
	public static final int screenHeight = MyApplication.getScreenHeight();
	/**
	 * Belongs to the singleton, not the class, so clear() empties it through the instance before
	 * dropping that instance.
	 */
	Map<String, SoftReference<Bitmap>> softCache = Collections
			.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());
	/**
	 * Created on demand by getInstance and loadDrawable, and set back to null by clear().
	 */
	private static AsyncImageLoader instance = null;
	// 下载失败的url，防止重复下载
	static final HashSet<String> errorUrls = new HashSet<String>();
	// 正在加载的url
	static final HashMap<String, Object> loadingUrls = new HashMap<String, Object>();

	/**
	 * Does nothing if either the view or the bitmap is null; rounding uses a radius of 16.
	 */
	static void setBitmap(ImageView imageView, Bitmap bitmap,
			boolean isRoundCorner) {
		if (imageView != null && bitmap != null) {
			if (isRoundCorner) {
				imageView.setImageBitmap(Utils.toRoundCorner(bitmap, 16));
			} else {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	// 可见时先做淡入动画，再显示下载好的图片
	static void setLoadedBitmap(ImageView imageView, Message message,
			boolean isRoundCorner) {
		// The fade only runs for visible views, but the bitmap from message.obj is set either way.
		if (imageView.getVisibility() == View.VISIBLE) {
			Tools.doAnimationFade(imageView);
		}
		setBitmap(imageView, (Bitmap) message.obj, isRoundCorner);
	}

	/**
	 * Nothing is reset unless an instance exists. The executor is shut down and replaced with a new
	 * pool, so a later load can still start its download.
	 */
	public static void clear() {
		// Without an instance, even the static caches and url sets are left as they are.
		if (instance != null) {
			try {
				executor.shutdown();
				Utils.clearImageCache(instance.softCache);
			} catch (Exception e) {
				// Failures from shutdown or cache clearing are swallowed, so the finally block and
				// the clears below still run.
				e.getMessage();
			} finally {
				executor = Executors.newFixedThreadPool(5);
				instance = null;
			}

			errorUrls.clear();
			bitmapCache.clear();
			loadingUrls.clear();
		}

	}

	/**
	 * Entries live under keys such as url_100_200, so this hands the bare url to removeAllByKey
	 * rather than calling remove.
	 */
	public static void clear(String url) {

		bitmapCache.clear(url);
	}

	public static void clearErrorUrl() {
		errorUrls.clear();
	}

	public static BitmapCache getBitmapCache() {
		return bitmapCache;
	}

	public static AsyncImageLoader getInstance() {
		if (instance == null) {
			instance = new AsyncImageLoader();
		}

		return instance;
	}

	public static void load(ImageView iv, String url, int thumW, int thumH,
			boolean isRoundCorner) {
		LoaderImageOptions mOptions = new LoaderImageOptions();
		mOptions.width = thumW;
		mOptions.height = thumH;
		mOptions.isRoundCorner = isRoundCorner;

		load(iv, url, mOptions);

	}

	/**
	 * Only the height is set, so the width stays 0 and later becomes screenWidth; with thum 200
	 * the cache key is url_<screenWidth>_200.
	 */
	public static void load(ImageView iv, String url, int thum,
			boolean isRoundCorner) {
		LoaderImageOptions mOptions = new LoaderImageOptions();
		mOptions.height = thum;
		mOptions.isRoundCorner = isRoundCorner;
		load(iv, url, mOptions);
	}

	public static void load(final ImageView iv, final String url,
			LoaderImageOptions mOptions) {

		if (iv != null) {

			// Takes the view's current size; a view not yet laid out reports 0 for both, giving
			// the key url_0_0.
			if (mOptions.isSuitableImage) {
				mOptions.width = iv.getWidth();
				mOptions.height = iv.getHeight();

			} else {

				if (mOptions.width == 0) {
					mOptions.width = screenWidth;
				}
				if (mOptions.height == 0) {
					mOptions.height = screenHeight;
				}

			}

			// A resource id of 0 means no placeholder was chosen.
			if (mOptions.defaultPhoto == 0) {
				mOptions.defaultPhoto = R.drawable.album_default_photo;
			}

			int thumW = mOptions.width;
			int thumH = mOptions.height;
			boolean isRoundCorner = mOptions.isRoundCorner;
			int defaultPic = mOptions.defaultPhoto;
			OnLoadImageFinishListener mOnLoadImageFinishListener = mOptions.mOnLoadImageFinishListener;

			Bitmap sBitmap = null;

			if (iv != null) {
				try {
					// An empty or null url is routed into the catch block, which shows
					// album_no_photo.
					if (TextUtils.isEmpty(url)) {
						// 这里抛出异常

						throw new Exception();
					}

					// Records on the view which url was last requested for it.
					iv.setTag(R.id.imageview_setimageurl, url);
					sBitmap = bitmapCache.get(url, thumW, thumH);
					if (sBitmap != null) {
						setBitmap(iv, sBitmap, isRoundCorner);

					} else {
						// A local copy is decoded at the same size and cached, so the next call
						// with this url and size hits memory.
						sBitmap = Utils.getBitmapFromLocal(url, thumW, thumH);
						if (sBitmap != null) {
							bitmapCache.put(url, thumW, thumH, sBitmap);
							setBitmap(iv, sBitmap, isRoundCorner);
						} else {
							// The placeholder stays until the queued download delivers a result.
							iv.setImageResource(defaultPic);

							// 保证引用的存在
							if (!loadingUrls.containsKey(url)) {
								// Puts one marker object per url; a second request for the same
								// url keeps the existing entry.
								loadingUrls.put(url, new Object());
							}

							ImageLoadHandler2 handler = new ImageLoadHandler2(
									url, iv, mOnLoadImageFinishListener,
									isRoundCorner);
							// This path queues a download even for urls listed in errorUrls; only
							// loadImageViewProgress checks that set.
							executor.execute(new BitmapDownloadRunnable(
									url, thumW, thumH, handler));
						}
					}
				} catch (Exception e) {
					e.getMessage();
					// Passes any bitmap obtained before the failure to Utils.imageRecycled before
					// showing the error image.
					Utils.imageRecycled(sBitmap);
					iv.setImageResource(R.drawable.album_no_photo);
				}
			}

		}

	}

	/**
	 * isClick decides whether the progress view receives a click listener bound to the url once
	 * the image is shown.
	 */
	public static void load(final ImageViewProgress iv, final String url,
			int thum, boolean isClick) {
		LoaderImageOptions mOptions = new LoaderImageOptions();
		mOptions.height = thum;
		mOptions.isClickable = isClick;
		loadImageViewProgress(iv, url, mOptions);

	}

	/**
	 * 与ImageViewProgress 一起使用
	 */
	public static void loadImageViewProgress(final ImageViewProgress iv,
			final String url, LoaderImageOptions mOptions) {

		if (iv != null) {

			if (mOptions.isSuitableImage) {
				mOptions.width = iv.getWidth();
				mOptions.height = iv.getHeight();

			} else {

				if (mOptions.width == 0) {
					mOptions.width = screenWidth;
				}
				if (mOptions.height == 0) {
					mOptions.height = screenHeight;
				}

			}

			if (mOptions.defaultPhoto == 0) {
				mOptions.defaultPhoto = R.drawable.album_default_photo;
			}

			int thumW = mOptions.width;
			int thumH = mOptions.height;
			boolean isClickable = mOptions.isClickable;
			OnLoadImageFinishListener mOnLoadImageFinishListener = mOptions.mOnLoadImageFinishListener;
			// A colour of 0 leaves the view's own text colour and foreground colour unchanged.
			if (mOptions.progressTextColor != 0) {
				iv.textColor = mOptions.progressTextColor;
			}

			if (mOptions.foregroundBitmapColor != 0) {
				iv.foregroundBitmapColor = mOptions.foregroundBitmapColor;
			}

			Bitmap sBitmap = null;
			if (iv != null) {
				try {
					if (TextUtils.isEmpty(url)) {
						// 这里抛出异常

						throw new Exception();
					}

					iv.setTag(R.id.imageview_setimageurl, url);
					sBitmap = bitmapCache.get(url, thumW, thumH);
					if (sBitmap != null) {

						// The click listener is attached only after a bitmap is in place.
						iv.setImageBitmap(sBitmap);
						if (isClickable)
							iv.setClickListener(url);
					} else {
						sBitmap = Utils.getBitmapFromLocal(url, thumW, thumH);
						if (sBitmap != null) {
							iv.setImageBitmap(sBitmap);
							if (isClickable)
								iv.setClickListener(url);
							bitmapCache.put(url, thumW, thumH, sBitmap);
						} else {
							Handler handler = new ProgressImageHandler(
									iv, url, thumW, mOnLoadImageFinishListener,
									isClickable, thumH);
							// 如果已经下载失败过
							if (errorUrls.contains(url)) {
								// A url that failed before is not downloaded again; message code 3
								// goes straight to the handler.
								handler.sendEmptyMessage(3);
							} else {

								// 保证引用的存在
								if (!loadingUrls.containsKey(url)) {
									loadingUrls.put(url, new Object());
								}

								executor.execute(new ProgressDownloadRunnable(
										url, thumW, thumH, handler));
							}

						}
					}
				} catch (Exception e) {
					e.getMessage();
					Utils.imageRecycled(sBitmap);
					if (iv != null) {
						iv.setImageResource(R.drawable.album_no_photo);
					}
				}
			}
		}
	}

	/**
	 * 普通加载图片使用 参数1为图片路径，缓存中没有时返回null
	 */
	public static Drawable loadDrawable(final String url,
			final ImageCallback imageCallback, int size) {

		// Creates the singleton on first use so the instance-level softCache exists.
		if (instance == null) {
			instance = new AsyncImageLoader();
		}

		return instance.load(url, imageCallback, size);

	}

	public static void loadDrawable(ImageView iv, String url) {
		loadDrawable(iv, url, false);

	}

	public static void loadDrawable(ImageView iv, String url, int thumH) {
		LoaderImageOptions mOptions = new LoaderImageOptions();
		mOptions.height = thumH;
		load(iv, url, mOptions);

	}

	public static void loadDrawable(ImageView iv, String url, boolean isRoundCorner) {
		LoaderImageOptions mOptions = new LoaderImageOptions();
          mOptions.isRoundCorner=isRoundCorner;
		load(iv, url, mOptions);

	}

	public static void loadDrawableSuitableImage(ImageView iv, String url) {
		loadDrawableSuitableImage(iv, url, false);
	}

	public static void loadDrawableSuitableImage(ImageView iv, String url,
			boolean isRoundCorner) {
		LoaderImageOptions mOptions = new LoaderImageOptions();
  
			mOptions.isRoundCorner=isRoundCorner;
		mOptions.isSuitableImage = true; 
		
		  
		load(iv, url, mOptions);
	}

	public static void loadDrawable(ImageView iv, String url, int thumW,
			int thumH) {

		LoaderImageOptions mOptions = new LoaderImageOptions();
		mOptions.width = thumW;
		mOptions.height = thumH;

		load(iv, url, mOptions);

	}

	/**
	 * A soft-cache hit returns a drawable at once. A cleared reference is removed and then treated
	 * as a miss. A miss queues a load whose result reaches imageCallback through ImageLoadHandler,
	 * and this call returns null.
	 */
	public Drawable load(final String url, final ImageCallback imageCallback,
			int size) {
		try {
			if (softCache.containsKey(url)) {
				SoftReference<Bitmap> softReference = softCache.get(url);
				Bitmap bitmap = softReference.get();
				if (bitmap != null) {
					return new BitmapDrawable(bitmap);
				} else {
					softCache.remove(url);
				}

			}
			// 交给线程池加载

			ImageLoadHandler mCallBack = new ImageLoadHandler(
					this, imageCallback, url);
			executor.execute(new CacheImageLoadRunnable(
					this, url, size, mCallBack));
		} catch (Exception e) {
			e.getMessage();
		}
		return null;
	}

	/**
	 * Wraps an LruMemoryCache built as a BitmapSizeCache, which is handed this cache object.
	 */
	public static class BitmapCache {

		// 使用LRU算法，缓存满时移除最少使用的图片

		private final float cacheRatio = 0.25f;//缓存空间的占比

		private LruMemoryCache<String, Bitmap> lruCache = new BitmapSizeCache(
				this);

		public void clear(){
			lruCache.evictAll();
		}

		public void clear(String url){
			lruCache.removeAllByKey(url);
		}
		
		
		/**
		 * Returns null on a miss or on any exception; a null lookup also calls remove for that
		 * key.
		 */
		public Bitmap get(final String url) {
			try {
				if (lruCache != null) {
					final Bitmap bitmap = lruCache.get(url);
					
					if (bitmap != null)
						return bitmap;
					else {
						lruCache.remove(url);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
			
			return null;
		}

		public Bitmap get(final String url, int thum) {
			// Builds the key with width 0, so it only matches entries that were stored with a
			// width of 0.
			return  get(url + "_0" + "_" + thum);
			
		}
		
		public Bitmap get(final String url, int thumW, int thumH) {
			return  get(url + "_" + thumW + "_" + thumH);
			
		}

		
		public void put(String url, int thumW, int thumH,
				Bitmap bitmap) {
			// A null url or bitmap is ignored rather than stored.
			if (url == null || bitmap == null) {
				return;
			}
			put(url + "_" + thumW + "_" + thumH,bitmap);
		}

		
		public void put(String url,	Bitmap bitmap) {
		

			try {
				// Stores only when the key is absent, so the first bitmap cached for a url and
				// size is kept.
				if (lruCache.get(url) == null) {
					lruCache.put(url, bitmap);
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
	 
		}

	}

	public interface ImageCallback {
		public void imageLoaded(Drawable imageDrawable, String url);
	}

	/**
	 * Zero or false fields mean use the default: screen size for width and height,
	 * album_default_photo for the placeholder, and the view's own colours.
	 */
	public static class LoaderImageOptions {
		public OnLoadImageFinishListener mOnLoadImageFinishListener;
		public int width;
		public int height;
		public boolean isRoundCorner;
		public boolean isClickable=false;
		public int foregroundBitmapColor;
		public int defaultPhoto;
		public int progressTextColor;
		
		/**
		 * When true, width and height are replaced by the target view's current size.
		 */
		public boolean isSuitableImage=false;
		

	}

	public interface OnLoadImageFinishListener {
		/**
		 * Receives the view, url and bitmap once a download finishes.
		 */
		void setImageBitmap(ImageView mImageView,String url ,Bitmap mBitmap);

	}

}
