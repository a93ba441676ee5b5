/*
 * Static helpers shared across the app: dp-to-pixel conversion using the density read once at
 * class load, showing and hiding views with fade animations, activity exit transitions chosen by
 * theme id, soft keyboard control, a media-store path lookup, blank cache file names, SD card
 * checks, date formatting, a text filter and two throttles. Each throttle keeps its last accepted
 * time in its own static field, shared by every caller of that method. Many helpers catch every
 * exception and then do nothing or return a default, so their failures are silent.
 */
package com.taltatra.rhhealth.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {
	public static final String encoding = "Unicode";

	/**
	 * Starts at class-load time, so a call within the interval after Tools first loads already
	 * counts as a fast click.
	 */
	private static long lastDoubleClickTime = System.currentTimeMillis();
	private static long lastDialogShowTime = System.currentTimeMillis();
	/**
	 * Read once when Tools loads; dip2px does not see later density changes.
	 */
	static final float displayDensity = MyApplication.getInstance()
			.getResources().getDisplayMetrics().density;
	final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * 关闭动画
	 * 
	 * @param activity
	 *            当前activity
	 * @param animationType
	 *            动画类型
	 */
	public static void activityFinishAnimation(Activity activity,
			int animationType) {
		try {
			// animationType is compared with theme style ids; any other value leaves the default
			// transition.
			if (animationType == R.style.app_theme) {
				activity.overridePendingTransition(
						R.anim.slide_left_in, R.anim.slide_right_out);
			} else if (animationType == R.style.Theme_fade) {
				activity.overridePendingTransition(R.anim.hold,
						R.anim.fade2);
			} else if (animationType == R.style.Theme_up_down) {
				activity.overridePendingTransition(R.anim.push_up_in,
						R.anim.push_up_out);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/** 调试日志：只拼接时间，不做输出 */
	public static void debugLog(String msg) {
		msg += " 时间: " + getLocalDateTime();
	}

	/**
	 * DIP转PX
	 * 
	 * @param dipValue
	 * @return
	 */
	public static int dip2px(float dipValue) {
		// Adding 0.5 before the int cast rounds to nearest: 10dp at density 1.5 gives 15.5, cut to
		// 15; 3dp gives 4.5 + 0.5 = 5.
		return (int) (dipValue * displayDensity + 0.5f);
	}

	/**
	 * 转换动画
	 * 
	 * @param view
	 * @param resid
	 */
	public static void doAnimation(View view, int resid) {
		try {
			view.startAnimation(AnimationUtils.loadAnimation(
					MyApplication.getInstance(), resid));
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * 渐显动画(动画)
	 * 
	 * @param view
	 */
	public static void doAnimationFade(View view) {
		doAnimation(view, R.anim.fade);
	}

	/**
	 * 获取没有占有文件
	 * 
	 * @param postfix
	 *            后缀名
	 * @return File
	 */
	public static File getBlankFile(String postfix) {
		File file = null;
		try {
			// Only builds a File object and creates nothing on disk; the name is the current
			// millisecond count plus the suffix, so two calls in the same millisecond with the
			// same suffix give the same path.
			String filePath = Utils.getCachePath()
					+ System.currentTimeMillis() + postfix;
			file = new File(filePath);
		} catch (Exception e) {
			e.getMessage();
		}
		return file;
	}

	/**
	 * 获取图片空白文件
	 * 
	 * @return
	 */
	public static File getBlankImageFile() {
		return getBlankFile(".jpg");
	}

	/***
	 * 获取文件路径
	 * 
	 * @param uri
	 * @return
	 */
	public static String getFilePathByUri(Uri uri) {
		String path = null;
		// Only the media store's DATA column, its file path column, is requested.
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = null;
		try {
			CursorLoader loader = new CursorLoader(MyApplication.getInstance(),
					uri, proj, null, null, null);
			// loadInBackground runs the query on the calling thread, so the caller blocks until it
			// returns.
			cursor = loader.loadInBackground();
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			// If the cursor is empty, moveToFirst returns false and getString throws; the catch
			// leaves path null.
			cursor.moveToFirst();
			path = cursor.getString(column_index);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e2) {
			}
		}
		return path;
	}

	/**
	 * 获取本地时间
	 * 
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static String getLocalDateTime() {
		return dateTimeFormat.format(new Date());
	}

	/**
	 * 获取文本框的内容(修剪)
	 * 
	 * @param textView
	 * @return
	 */
	public static String getText(TextView textView) {
		// A null view gives ""; otherwise leading and trailing whitespace is trimmed.
		return textView == null ? "" : textView.getText().toString().trim();
	}

	/** 隐藏输入法 */
	public static void hideSoftInput(Activity activity) {
		try {
			InputMethodManager imManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus may be null when no view has focus; the exception this causes is
			// swallowed and the keyboard stays as it is.
			imManager.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
	}

	/**
	 * 检测SDCard
	 * 
	 * @return true 有sd卡
	 */
	public static boolean isExistSDCard() {
		// True only when storage is mounted and isSDCardUsable finds more than 8 MB free.
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)
				&& isSDCardUsable();
	}

	/**
	 * 间隔一定时间取消操作(双击提交编辑多次)
	 * 
	 * @param intervalMillis
	 * @return
	 */
	public static boolean isFastDoubleClick(int intervalMillis) {
		long currentTime = System.currentTimeMillis();
		long timeD = currentTime - lastDoubleClickTime;
		// A call inside the interval returns true without moving the mark, so the window counts
		// from the last accepted click: with 500 ms, clicks at 0, 300 and 600 give false, true and
		// false. A gap of 0 or less counts as not fast and resets the mark.
		if (0 < timeD && timeD < intervalMillis) {
			return true;
		} else {
			lastDoubleClickTime = currentTime;
			return false;
		}
	}

	/**
	 * 间隔一定时间显示dialog
	 * 
	 * @param intervalMillis
	 * @return
	 */
	public static boolean isFastShowDialog(int intervalMillis) {
		long currentTime = System.currentTimeMillis();
		long timeD = currentTime - lastDialogShowTime;
		// Same rule as isFastDoubleClick but with its own timestamp, so click and dialog
		// throttling do not affect each other.
		if (0 < timeD && timeD < intervalMillis) {
			return true;
		} else {
			lastDialogShowTime = currentTime;
			return false;
		}
	}

	/**
	 * 判断是否是http开头的串
	 *
	 * @param str
	 * @return
	 */
	public static boolean isHttpUrl(String str) {
		// Only the exact prefix "http:" matches, so a string starting with "https:" gives false.
		return (!TextUtils.isEmpty(str) && str.startsWith("http:"));
	}

	/**
	 * 检测SD卡可用空间是否大于8MB
	 *
	 * @return
	 */
	public static boolean isSDCardUsable() {
		try {
			StatFs stat = new StatFs(Environment
					.getExternalStorageDirectory().getPath());
			// Both factors are cast to long before multiplying to avoid int overflow: 4096-byte
			// blocks times 3000 free blocks is 12,288,000 bytes, above the 8,388,608 limit.
			return (long) stat.getBlockSize() * (long) stat.getAvailableBlocks() > 8 * 1024 * 1024;
		} catch (Exception e) {
			e.getMessage();
		}
		return false;
	}

	/**
	 * 长整型转换时间日期公用方法
	 * 
	 * @param longValue
	 *            长整型
	 * @return String 转换后的时间日期
	 */
	public static String longToStrng(long longValue) {
		// Formats in the default time zone with the pattern yyyy-MM-dd.
		String result = longToStrng(longValue, "yyyy-MM-dd");
		return result;
	}

	/**
	 * 长整型转换时间日期公用方法
	 * 
	 * @param longValue
	 *            长整型
	 * @param formatString
	 *            转换的格式
	 * @return String 转换后的时间日期
	 */
	public static String longToStrng(long longValue, String formatString) {
		Date d = new Date(longValue);
		// A new formatter is built per call; an invalid pattern throws IllegalArgumentException to
		// the caller.
		SimpleDateFormat dataFormatTo = new SimpleDateFormat(formatString);
		String result = dataFormatTo.format(d);
		return result;
	}

	/**
	 * 隐藏控件(动画)
	 * 
	 * @param view
	 */
	public static void setGone(View view) {
		try {
			// Skips views that are already GONE or INVISIBLE, so an INVISIBLE view is not turned
			// into GONE.
			if (view != null && view.getVisibility() != View.GONE
					&& view.getVisibility() != View.INVISIBLE) {
				view.setVisibility(View.GONE);
				doAnimation(view, R.anim.fade2);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * 显示控件(动画)
	 * 
	 * @param view
	 */
	public static void setVisible(View view) {
		try {
			// Any view that is GONE or INVISIBLE is made visible and faded in; an already visible
			// view gets no animation.
			if (view != null && view.getVisibility() != View.VISIBLE) {
				view.setVisibility(View.VISIBLE);
				doAnimation(view, R.anim.fade);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/** 显示输入法 */
	public static void showSoftInput(Activity activity) {
		try {
			InputMethodManager imManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imManager.showSoftInput(activity.getCurrentFocus(),
					InputMethodManager.SHOW_IMPLICIT);
		} catch (Exception e) {
		}
	}

	/**
	 * 文字过滤
	 * 
	 * @param str
	 * @return
	 */
	public static String stringFilter(String str) {

		// Keeps ASCII letters, digits and CJK ideographs from U+4E00 to U+9FA5 and drops
		// everything else, spaces and punctuation included: "a b,中1!" becomes "ab中1". A null str
		// throws NullPointerException.
		String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; // 只保留字母、数字和汉字
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}
}
