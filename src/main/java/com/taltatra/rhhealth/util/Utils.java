/*
 * Static helpers for bitmaps, files and navigation. An http image URL maps through getpath to a
 * file in the cache directory chosen by getCachePath; getImageWithCache and saveFile download a
 * missing file there, and the other readers only look it up. Most decoders read the bounds first,
 * pick a sample size, decode again and return null on failure. Image caches map URLs to
 * SoftReference, and clearImageCache or putBitmapToImageCache recycle a live bitmap before
 * dropping its entry.
 */
package com.taltatra.rhhealth.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.io.URLConnectionDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 处理 公共的方法
 * 
 * 
 */
public class Utils {
	public static final long sdcardCacheMinSize = 8 * 1024 * 1024;
	/**
	 * Built once when Utils is first loaded, so MyApplication.getInstance() must already be
	 * available then; the path ends with a separator.
	 */
	public static final String sdcardCacheDir = Environment
			.getExternalStorageDirectory().getPath()
			+ "/Android/data/"
			+ MyApplication.getInstance().getPackageName() + "/cache/";

	/**
	 * 对图片进行质量压缩处理，直到数据不大于60K
	 * 
	 * @param image
	 */
	private static Bitmap compressBitmapQuality(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quanity = 90;
		// The first pass is at quality 100, and quanity drops before each retry, so the tried
		// qualities are 100, 80, 70 and so on down to 0.
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// Integer division: encoding stops once under 62,464 bytes, or after the quality-0 pass
		// whatever its size.
		while (baos.toByteArray().length / 1024 > 60 && quanity > 0) { // 循环判断是否大于60K,大于继续压缩
			baos.reset(); // 重置baos即让下一次的写入覆盖之前的
			quanity -= 10; // 图片质量每次减少10
			image.compress(Bitmap.CompressFormat.JPEG, quanity, baos);
		}
		// Returns a new bitmap decoded from the last JPEG bytes; image is not recycled.
		return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
	}

	/**
	 * <p>
	 * 压缩图片到指定尺寸
	 * <p>
	 * 根据requestWidth和requestHeight以及图片的实际宽度和高度，计算图片的采样率
	 * 
	 * @param options
	 * @param requestWidth
	 * @param requestHeight
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int requestWidth, int requestHeight) {
		// 实际的宽度和高度
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// 当实际的宽度或者高度比需要的宽度或者高度大的时候，计算实际宽度和高度与需要的宽度和高度的比例
		if (height > requestHeight || width > requestWidth) {
			if (width > height) {
				// The first guess uses the shorter side's ratio: a 4000x3000 image asked for
				// 480x800 gives round(3000/800) = 4.
				inSampleSize = Math.round((float) height
						/ (float) requestHeight);
			} else {
				inSampleSize = Math
						.round((float) width / (float) requestWidth);
			}
			// 实际图片的总像素点
			float totalPixels = width * height;
			// 需要图片的总像素点
			float needPixels = requestWidth * requestHeight;
			// 根据采样率来计算所占像素
			while (totalPixels / (inSampleSize * inSampleSize) > needPixels) {
				// Raises the factor until the sampled pixels fit: 12,000,000/16 and /25 exceed
				// 384,000, /36 = 333,333 does not, so 6 is returned. A first guess of 0 divides to
				// Infinity, so the loop lifts it to at least 1.
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	//从Map中清除缓存
	public static void clearImageCache(String url, Map<String,SoftReference<Bitmap>> imageCache) {
		try {
			if (imageCache != null && imageCache.containsKey(url))
			{
				// The reference may be cleared and give null; a live bitmap is recycled before
				// removal, so no view may keep drawing it. Exceptions are swallowed.
				Bitmap bmp = imageCache.get(url).get();
				if(bmp != null && !bmp.isRecycled())
					bmp.recycle();
				
				imageCache.remove(url);
			}
		} catch (Exception e){
			e.getMessage();
		}
	}

	//清除全部缓存
	public static void clearImageCache(Map<String,SoftReference<Bitmap>> imageCache) {
		if(imageCache != null)
		{
			try {
				
				Iterator<SoftReference<Bitmap>> it = imageCache.values().iterator();
				
				SoftReference<Bitmap> ref = null;
				Bitmap bmp = null;
				while(it.hasNext()) {
					ref = it.next();
					bmp = ref.get();
					if(bmp != null && !bmp.isRecycled())
						bmp.recycle();
				}
			}
			catch (Exception e) 
			{
				e.getMessage();
			}
			finally {
				if(imageCache != null)
					imageCache.clear();
			}
		}
	}

	/**
	 * Arguments are dest, then src. A missing dest and its parent directories are made by
	 * createFile first.
	 */
	public static boolean copyFile(File dest, File src) {
	
		if (!dest.exists()) {
			Utils.createFile(dest, true);
		}

		FileInputStream fin = null;
		FileOutputStream fout = null;
		try {
			fin = new FileInputStream(src);
			fout = new FileOutputStream(dest);

			int maxLen = 1024;
			byte[] buffer = new byte[maxLen];
			int len;
			while ((len = fin.read(buffer)) != -1) {
				fout.write(buffer, 0, len);
			}

			return true;

		} catch (FileNotFoundException e) {
			e.getMessage();
		} catch (IOException e) {
			e.getMessage();
		} catch (Exception e) {
			e.getMessage();
		} finally {
			try {
				if (fin != null)
					fin.close();
				if (fout != null)
					fout.close();
			} catch (IOException e) {
				e.getMessage();
			}
		}

		// Any exception, including a missing src, ends with false once the finally block has
		// closed the streams; dest may remain as an empty file.
		return false;
	}

	/**
	 * 创建流文件
	 * 
	 * @param file
	 */
	public static void createFile(File file, boolean createLastSeg) {
		// Nothing happens if file exists; getParentFile() is dereferenced, so file needs a parent
		// path.
		if (!file.exists() && file.getParentFile().exists()) {
			if (createLastSeg) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.getMessage();
				}
			} else {
				file.mkdir();
			}
		} else if (!file.exists() && !file.getParentFile().exists()) {
			// Missing parents are made as directories, one level per recursive call, then the
			// original is retried: for /a/b/c.jpg with only /a present, mkdir makes /a/b and
			// createNewFile makes c.jpg.
			createFile(file.getParentFile(), false);
			if (file.getParentFile().exists())
				createFile(file, createLastSeg);
		}
	}

	/**
	 * <p>
	 * 根据文件路径获取图片
	 * 
	 * @param imgPath
	 *            文件路径
	 * @return
	 */
	public static Bitmap decodeBitmapFromFile(String imgPath, int requestWidth,
			int requestHeight) {
		Bitmap bitmap = null;
		try {
			// 获取图片配置信息
			BitmapFactory.Options options = new BitmapFactory.Options();
			// 不会把图片加到内存中，只会返回图片的配置信息，比如宽、高
			options.inJustDecodeBounds = true;
			options.inPurgeable = true;
			// With inJustDecodeBounds set, this pass allocates no pixels and only fills outWidth
			// and outHeight.
			BitmapFactory.decodeFile(imgPath, options);
			// 计算需要展示的图片宽和高
			options.inSampleSize = calculateInSampleSize(options,
					requestWidth, requestHeight);
			// 把图片加入内存
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeFile(imgPath, options);
		} catch (Exception e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e) 
        {
            e.printStackTrace();//打印异常
        } 
		return bitmap;
	}

	/**
	 * 删除文件夹下的所有文件及子文件夹，子文件夹递归删除
	 * 
	 * @param file
	 *            要清空的文件夹
	 * @return 如果文件夹存在返回true,否则返回false
	 */
	public static boolean deleteFile(File file) {
		boolean flag = false;
		if (file.exists()) {// 若文件不存在，直接返回false
			// file is expected to be a directory, since listFiles() gives null for a plain file;
			// the directory itself is kept.
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					// 若子文件也是文件夹，则递归删除
					deleteFile(files[i]);
				} else {
					files[i].delete();
				}
				files[i].delete();
			}
			flag = true;
		}

		return flag;
	}

	/**
	 * 从路径获取图片
	 * @param filePath
	 * @return 图片
	 */
	public static Bitmap getBitmapFormFile(String filePath) {
		//在读入原文件的时候尽量不要占用太多的内存,
		//因为我们只获取图片的宽和高,并未想加载整个图片到内存中.
		BitmapFactory.Options options  =  new  BitmapFactory.Options(); 
		options.inJustDecodeBounds  =  true ; 
		Bitmap  bitmap  =  BitmapFactory.decodeFile(filePath, options); 
		//将所有图片都解码为相同的格式
	    options.inPreferredConfig = Bitmap.Config.RGB_565;  
		//图片原始高度，宽度
		int  origHeight  =  options.outHeight;  
		int  origWidth  =  options.outWidth; 
		//压缩后的高度，宽度
	    int desHeight = 854;
	    int  desWidth  =   480 ; 
	    options.inSampleSize  =  1 ; 
	    if (origWidth  >=  origHeight  &&  origWidth  >  desWidth)  { 
	        // Integer division truncates: a 3264x2448 photo gets 3264/480 = 6, a 1080x1920
	        // portrait gets 1920/854 = 2 in the next branch, and images within 480x854 keep 1.
	        options.inSampleSize  =  options.outWidth / desWidth; 
		}
		else  if (origWidth  <  origHeight && origHeight > desHeight)  { 
			options.inSampleSize  =  options.outHeight / desHeight; 
		}
		if(options.inSampleSize <= 0)
			options.inSampleSize = 1;
		options.inJustDecodeBounds  =  false ; 
		bitmap  =  BitmapFactory.decodeFile(filePath, options); 
		// The sampled RGB_565 bitmap is re-encoded toward 60 KB, and that decoded copy is what the
		// caller gets.
		if (bitmap != null)
			bitmap = compressBitmapQuality(bitmap);
		return bitmap;
	} 

	/**
	 * <p>
	 * 根据文件的URL,缩略图的宽与高来生成缩略图
	 * 
	 * @param url
	 * @param requestWidth
	 * @param requestHeight
	 * @return
	 */
	public static Bitmap getBitmapFromLocal(String url, int requestWidth,
			int requestHeight) {
		String path = null;
		// When Tools.isHttpUrl(url) is true the file is sought in the cache under getpath(url),
		// with no download; otherwise url is a local path.
		if(Tools.isHttpUrl(url))
			path = getpath(url);
		else
			path = url;

		File file = new File(path);
		if (!file.exists())
			return null;
		return decodeBitmapFromFile(path, requestWidth,
				requestHeight);
	}

	/**
	 * 
	 * <p>
	 * Description: 获取缓存目录
	 * </p>
	 * 
	 * @return
	 */
	public static String getCachePath() {
		String cachePath = null;
		// Uses the external cache directory, creating it if missing, when Tools.isExistSDCard() is
		// true; otherwise the internal cache directory plus a separator.
		if (Tools.isExistSDCard()) {
			File cacheFile = new File(sdcardCacheDir);
			if (!cacheFile.exists()) {
				cacheFile.mkdirs();
			}
			cachePath = sdcardCacheDir;
		} else {
			String dirName = MyApplication.getInstance()
					.getCacheDir().getAbsolutePath();
			if (!dirName.endsWith("/")) {
				dirName += File.separator;
			}
			cachePath = dirName;
		}
		return cachePath;
	}

	/**
	 * 获取存放图片的集合
	 * @return
	 */
	public static Map<String,SoftReference<Bitmap>> getImageCacheInstance()
	{
		// Each call returns a new empty map, so callers must keep the instance; single operations
		// on it are synchronized.
		Map<String,SoftReference<Bitmap>> imageCache = Collections.synchronizedMap(new HashMap<String,SoftReference<Bitmap>>());
		return imageCache;
	}

	public static Bitmap getImageWithCache(String url, int size) {
		Bitmap bit = null;
		Bitmap bitOrg = null;
		try {
			String path = getpath(url);
			File file = new File(path);
			if(!file.exists())
				URLConnectionDownloader.download(url, path);
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			bitOrg = BitmapFactory.decodeFile(path, options);
			
			options.inJustDecodeBounds = false;  
			// Math.min(size, size) is size, so sampling aims at a size x size square: 2000x1500
			// with size 300 starts at round(1500/300) = 5, and since 3,000,000/25 = 120,000
			// exceeds 90,000 it ends at 6.
			options.inSampleSize = Utils.calculateInSampleSize(options,Math.min(size, size), size);  
			
			options.inInputShareable = true;
			options.inPurgeable = true;
			
			bit =  BitmapFactory.decodeFile(path,options); 
		}
		catch(Exception e) {
			if(bitOrg != null && !bitOrg.isRecycled())
				bitOrg.recycle();
			e.getMessage();
		}
		return bit;
	}

	/**
	 * 获取缩略图
	 * @param url
	 * @return
	 */
	public static Bitmap getThumbnailBitmapFromLocal(String url, int requestWidth,
			int requestHeight) {
		Bitmap bitmap = null;
		String path = null;
		if(Tools.isHttpUrl(url))
			path = getpath(url);
		else
			path = url;

		File file = new File(path);
		if (!file.exists())
		{
			bitmap = null;
		}
		else {
			if (bitmap == null) {
				bitmap = Utils.decodeBitmapFromFile(path, requestWidth,
						requestHeight);
			}
			if (bitmap != null) {
				bitmap = RHThumbnailUtils.extractThumbnail(bitmap,
						requestWidth, requestHeight,
						RHThumbnailUtils.OPTIONS_RECYCLE_INPUT);				
			} 
		}
		return bitmap;
	}

	/**
	 * 根据Url构建图片存放路径
	 * 
	 * @param url
	 * @return
	 */
	public static String getpath(String url) {
		// The same URL always gives the same name, Md5.toMd5(url), which is how a downloaded file
		// is found again by later calls.
		return getCachePath() + File.separator + Md5.toMd5(url);
	}

	/**
	 * 压缩图片
	 * 
	 * @param imagePath
	 * @return
	 */
	public static String imageCompress(String imagePath) {
		String imageSavePath = null;
		Bitmap bitmap = null;
		FileOutputStream out = null;

		try {
			if (imagePath == null || imagePath.length() == 0)
				return imagePath;

			// Caps the request at 600x800, or the screen size if smaller; a 1080x1920 screen gives
			// 600x800.
			int reqWidth = Math.min(MyApplication.getScreenWidth(), 600);
			int reqHeight = Math.min(MyApplication.getScreenHeight(), 800);
			bitmap = Utils.decodeBitmapFromFile(imagePath, reqWidth,
					reqHeight);

			if (bitmap == null) {
				bitmap = Utils.decodeBitmapFromFile(imagePath, reqWidth / 2,
						reqHeight / 2);
			}
			if (bitmap != null) {
				File savePath = Tools.getBlankImageFile();
				out = new FileOutputStream(savePath);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				imageSavePath = savePath.getAbsolutePath();
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			try {
				// The bitmap is recycled only when the stream was opened; a failing close returns
				// null from finally, replacing any path.
				if(out != null){
					out.close();
					imageRecycled(bitmap);
				}
			} catch (IOException e) {
				return null;
			}
		}
		return imageSavePath;
	}

	public static void imageRecycled(Bitmap b){
		if (b!=null&&!b.isRecycled()) {
			b.recycle();
		}
	}

	/**
	 * 判断本地图片是否已存在
	 * 
	 * @param imageUrl
	 * @return
	 */
	public static boolean isFileLocalExist(String imageUrl) {
		boolean result = false;
		try {
			String localPath = imageUrl;
			if (Tools.isHttpUrl(imageUrl)) {
				localPath = Utils.getpath(imageUrl);
			}
			File localFile = new File(localPath);
			if (localFile != null && localFile.exists() && localFile.isFile()) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 判断是否是图片文件
	 * 
	 * @param file
	 * @return
	 */
	public static boolean isImageFile(File file) {
		Bitmap srcBitmap = null;
		try {
			if (file != null && file.exists()) {
				BitmapFactory.Options bitopt = new BitmapFactory.Options();
				bitopt.inJustDecodeBounds = true;
				srcBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),
						bitopt);
				// 图片大小
				bitopt.inJustDecodeBounds = false;
				// Samples toward 10x10 so the test decode is tiny: a 1000x800 image starts at
				// round(800/10) = 80 and ends at 90, the first n with 800,000/n² ≤ 100.
				bitopt.inSampleSize = calculateInSampleSize(bitopt, 10, 10);
				Bitmap sbitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),
						bitopt);
				if (sbitmap != null) {
					imageRecycled(sbitmap);
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		} catch (OutOfMemoryError e) 
		{
			e.printStackTrace();
			return false;
		} finally
		{
			imageRecycled(srcBitmap);
		}
	}

	/**
	 * 判断指定路径的文件是否是图片，根据文件路径
	 * 
	 * @param path
	 * @return
	 */
	public static boolean isImageFile(String path) {
		boolean isImage = false;
		File f = null;
		try {
			if (path != null && !"".equals(path)) {
				f = new File(path);
				isImage = isImageFile(f);
			} else {
				isImage = false;
			}
		} catch (Exception e) {
			isImage = false;
		}
		return isImage;
	}

	/**
	 * 判断是否是竖着的图片
	 * 
	 * @param path
	 * @return
	 */
	public static boolean isImagePortrait(String path) {
		// Defaults to true and stays true for an empty path, since the Exception thrown below is
		// caught.
		boolean isPortrait = true;
		try {
			if (TextUtils.isEmpty(path)) {
				throw new Exception();
			}
			// 判断图片是横向还是竖向
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPurgeable = true;
			// Portrait needs height above 1.1 x width: 1000 wide by 1100 high is false, by 1101
			// high true. A failed bounds decode leaves both sizes -1, and -1 > -1.1 gives true.
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			// 图片高度
			int height = options.outHeight;
			// 图片宽度
			int width = options.outWidth;
			// 如果高度大于宽度的1.1倍
			if (height > width * 1.1) {
				isPortrait = true;
			} else {
				isPortrait = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		catch (OutOfMemoryError e) 
        {
            e.printStackTrace();//打印异常
        }
		return isPortrait;
	}

	/**
	 * 设置头像查看
	 * @param context
	 * @param imageUrl
	 */
	public static void lookViewImage(Context context,String imageUrl,int type) {
		Bundle bundle = new Bundle();
		bundle.putString("imageUrl", imageUrl);
		bundle.putInt("type", type);
		// Passes the values under the keys "imageUrl" and "type" and goes through startActivity,
		// so FLAG_ACTIVITY_CLEAR_TOP applies.
		Utils.startActivity(context, TouchImageActivity.class, bundle);
	}

	/**
	 * 加入的时候先把该图片清除
	 * 
	 * @param url
	 * @param bitmap
	 */
	public static void putBitmapToImageCache(String url, Bitmap bitmap,Map<String,SoftReference<Bitmap>> imageCache) {
		try {
			// Any live bitmap already under url is recycled first, including the very bitmap being
			// stored again. A null map makes put throw, and that is swallowed.
			clearImageCache(url, imageCache);
			imageCache.put(url, new SoftReference<Bitmap>(bitmap));
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * <p>
	 * 在UI线程上执行相关操作
	 * 
	 * @param run
	 */
	public static void runOnUiThread(Runnable run) {
		// Always queued on the main looper, even from the main thread, so run executes after the
		// current message finishes.
		Handler mHandler = new Handler(Looper.getMainLooper());
		mHandler.post(run);
	}

	/**
	 * 在延迟delay之后UI线程上执行相关操作
	 * 
	 * @param run
	 * @param delay
	 */
	public static void runOnUiThread(Runnable run, long delay) {
		if(delay < 100){
			runOnUiThread(run);
		}else{
			Handler mHandler = new Handler(Looper.getMainLooper());
			mHandler.postDelayed(run, delay);
		}
	}

	/**
	 * 保存图片
	 * 
	 * @param activity
	 * @param imageUrl
	 * @param savePath
	 * @return 保存的文件路径
	 */
	public static String saveFile(Activity activity, String imageUrl,
			String savePath) {
		String strSavePath = null;
		try {
			String imagePath = imageUrl;
			if (Tools.isHttpUrl(imageUrl)) {
				imagePath = Utils.getpath(imageUrl);
			}
			File file = new File(imagePath);
			if (!file.exists()) {
				URLConnectionDownloader.download(imageUrl, imagePath);
				file = new File(imagePath);
			}
			imageUrl.split("\\/");

			String currentFileName = Md5.toMd5(imageUrl);
			// The copy is savePath/<Md5.toMd5(imageUrl)>.jpg, so saving one URL twice overwrites
			// the same file; copyFile's result does not change the returned path.
			strSavePath = savePath + File.separator + currentFileName + ".jpg";
			Utils.copyFile(new File(strSavePath), file);
		} catch (Exception e) {
			
			e.getMessage();
			strSavePath = null;
		}

		return strSavePath;
	}

	public static void startActivity(Context context, Class clazz,
			Bundle bundle) {
		Intent intent = new Intent();
		intent.setClass(context, clazz);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (bundle != null)
			intent.putExtras(bundle);
		context.startActivity(intent);
	}

	public static void startActivityForResult(Activity context, Class clazz,
			Bundle bundle, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(context, clazz);
		if (bundle != null)
			intent.putExtras(bundle);
		context.startActivityForResult(intent, requestCode);
	}

	/**
	 * <p>
	 * Bitmap 圆角处理
	 * 
	 * @param bitmap
	 * @param pixels
	 * @return
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		Bitmap dstBitmap = null;
		if (bitmap == null) {
			return dstBitmap;
		}
		dstBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBitmap);
		final int color = 0xff424242;
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// 在Canvas中会调用此方法来绘圆角矩形
		canvas.drawRoundRect(rectF, pixels, pixels, paint);
		// SRC_IN keeps the source only where the rounded rectangle was drawn, so the mask's alpha
		// matters and not its color, and pixels outside stay transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return dstBitmap;
	}

}
