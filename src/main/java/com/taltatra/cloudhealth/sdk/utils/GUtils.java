/*
 * Small helpers for date strings, phone-number checks, boolean/int conversion and toasts. The two
 * showToast overloads share one static Toast. It is created from the application context on first
 * use and updated in place afterwards, so repeated calls replace the text of one toast instead of
 * stacking new ones.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.content.Context;
import android.widget.Toast;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 通用工具类 */
public final class GUtils {

    /**
     * 复用的 Toast
     */
    private static Toast toast;

    /**
     * 根据时间戳提取日期
     */
    public static String timestamp2day(String times) {
        // Timestamp.valueOf needs the "yyyy-mm-dd hh:mm:ss[.f...]" form and throws
        // IllegalArgumentException otherwise; only the month and day are kept.
        Timestamp stamp = Timestamp.valueOf(times);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(stamp);
    }

    public static String timestamp2day(long times) {
        Timestamp stamp = new Timestamp(times);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(stamp);
    }

    public static String sec2day(int second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Multiplying by 1000L widens to long before the product, so large second counts do not
        // overflow int.
        return format.format(new Date(second * 1000L));
    }

    public static String sec2dayNum(int second) {
        // Counts whole days, truncated: 90000 seconds gives "1".
        Integer result = second / 60 / 60 / 24;
        return result.toString();
    }

    public static void showToast(Context context, int id, int duration) {
        if (toast == null) {
            // The application context is held rather than the caller's, since the Toast lives in a
            // static field beyond any one Activity.
            toast = Toast.makeText(context.getApplicationContext(), id, duration);
        } else {
            toast.setText(id);
            toast.setDuration(duration);
        }

        toast.show();
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, String text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }

        toast.show();
    }

    /**
     * 简化isEmpty
     */
    public static boolean isNone(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean matchPhoneNum(String text) {

        // Only checks that text is non-empty; any non-empty string returns true.
        if (text == null || text.length() == 0) {
            return false;
        }

        return true;
    }

    public static int bool2int(boolean b) {
        return (b) ? 1 : 0;
    }

    public static boolean int2bool(int i) {
        return (i != 0) ? true : false;
    }

    public static boolean isMobileNumber(String mdn) {
        if (isNone(mdn))
            return false;

        // 输入手机号码
        mdn = mdn.replace(" ", "");
        // After all spaces are removed, every "+86" is dropped, not only a leading one; "+86 123
        // 4567 8901" becomes "12345678901", which passes the eleven-digit check.
        mdn = mdn.replace("+86", "");
        return validMdn(mdn);
    }

    public static String trimCN(String mdn) {
        // Unlike isMobileNumber, this strips only a leading "+86" and keeps spaces.
        if (mdn != null && mdn.length() > 3 && mdn.startsWith("+86")) {
            mdn = mdn.substring(3);
        }

        return mdn;
    }

    public static boolean validMdn(String mdn) {
        return mdn != null ? mdn.matches("\\d{11}") : false;
    }

    // 计算两个日期相差的天数
    public static int dayDiff(String beginDate, String endDate) {
        int iDays = 0;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date begin = df.parse(beginDate);
            Date end = df.parse(endDate);
            // Integer division truncates toward zero. An end before the begin gives a negative
            // count, and a parse failure returns 0, the same as for equal dates.
            long l = (end.getTime() - begin.getTime()) / (24 * 60 * 60 * 1000);
            iDays = new Long(l).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return iDays;
    }
}
