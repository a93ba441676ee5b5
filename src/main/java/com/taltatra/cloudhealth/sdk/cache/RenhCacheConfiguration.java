/*
 * Configures the shared image loader's caches from the device's per-app memory class.
 * initCacheLibrary builds one configuration that combines the LRU memory cache from getMemoryCache
 * and the disk cache from getDiscCache. It then initializes the ImageLoader singleton with that
 * configuration, so it must run before any images are loaded.
 */
package com.taltatra.cloudhealth.sdk.cache;

import android.app.ActivityManager;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;

/**
 * 缓存相关配置参数
 * 
 */
public class RenhCacheConfiguration {

	/**
	 * 图片加载缓存设置
	 * 
	 * @param context
	 */
	public static void initCacheLibrary(Context context) {
		int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		// getMemoryClass returns megabytes, so a memory class of 64 gives 67,108,864 bytes, and a
		// quarter of that, 16,777,216, becomes the size passed to memoryCacheSize.
		int memoryClassBytes = memClass * 1024 * 1024;
		int memoryCache = memoryClassBytes / 4;
		// Three loader threads run at priority 3 (NORM_PRIORITY minus 2), and LIFO order loads the
		// most recently requested images first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.memoryCache(getMemoryCache(context)).diskCache(getDiscCache()).memoryCacheSize(memoryCache)
				.discCacheSize(60 * 1024 * 1024).threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory().imageDownloader(new BaseImageDownloader(context))
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		// Initialize ImageLoader with configuration
		ImageLoader.getInstance().init(config);
	}

	public static DiskCache getDiscCache() {
		File cacheDir = new File(RenhCacheTools.ConstantTool.IMAGE_CACHE_PATH);
		return new UnlimitedDiscCache(cacheDir, null, new Md5FileNameGenerator());
	}

	public static LruMemoryCache getMemoryCache(Context context) {
		int ramMaxSize = 0;
		try {
			int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
			// Shifting by 3 divides the megabyte count by 8 before scaling, so 64 gives 8 MB,
			// while any class below 8 shifts to 0 and takes the fallback.
			int memoryClassBytes = (memClass >> 3) * 1024 * 1024;
			if (memoryClassBytes == 0) { // fall back to 4 MB
				memoryClassBytes = 4 * 1024 * 1024;
			}
			ramMaxSize = memoryClassBytes;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in the lookup, such as a null context, still yields a 4 MB cache.
			ramMaxSize = 4 * 1024 * 1024;
		}
		return new LruMemoryCache(ramMaxSize); // let 1/8 memory
	}

}
