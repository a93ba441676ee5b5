/*
 * Gathers static helpers for an Android client: unit and number conversion with fallbacks,
 * blank-string checks, app version lookup, device identifiers, storage state and time splitting.
 * Most device and version lookups go through the shared RenhBaseActivity.instance context.
 * generateDeviceId hashes a concatenation of identifiers with RenhMD5. getIMSI falls back to
 * getDeviceHash, which leaves the IMSI out, so the two never call each other in a loop.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.taltatra.cloudhealth.sdk.activity.RenhBaseActivity;
import com.taltatra.cloudhealth.sdk.config.RenhConfiguration;

import java.util.Formatter;
import java.util.Locale;

public class RenhTools {

    public static int dipToPx(Context context, int screenWidthDip) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest value, e.g. 3 dip at density
            // 1.5 gives 4.5 + 0.5 = 5 px. A null context returns the dip value unchanged.
            return (int) (screenWidthDip * scale + 0.5f);
        } else {
            return screenWidthDip;
        }
    }

    public static int getScreenWidth(Context context) {
        // Returns the width of the default display in pixels.
        int screenWidth = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        return screenWidth;
    }

    public static float toFloat(String str, float defaultValue) {
        float f = defaultValue;
        // Any failure, including null or unparsable text, yields defaultValue, e.g. toFloat("abc",
        // 1f) returns 1.
        try {
            f = Float.parseFloat(str);
        } catch (Exception e) {
            f = defaultValue;
        }
        return f;
    }

    public static int toInt(String str, int defaultValue) {
        int f = defaultValue;
        try {
            f = Integer.parseInt(str);
        } catch (Exception e) {
            f = defaultValue;
        }
        return f;
    }

    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }

        // Only space, tab, carriage return and line feed count as blank, so a string of spaces and
        // tabs is empty but a non-breaking space is not.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }

        return true;
    }

    /**
     * 获取版本号
     *
     * @return
     */
    public static int getClientVersionCode() {
        // Stays 0 if the package lookup fails.
        int mCode = 0;
        try {
            mCode = RenhBaseActivity.instance
                    .getPackageManager()
                    .getPackageInfo(
                            RenhBaseActivity.instance.getPackageName(),
                            0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mCode;
    }

    public static String getPcode() {
        return RenhConfiguration.getPcode();
    }

    public static String getClientVersionName() {
        String strVersionName = "";
        try {
            strVersionName = RenhBaseActivity.instance
                    .getPackageManager()
                    .getPackageInfo(
                            RenhBaseActivity.instance.getPackageName(),
                            0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strVersionName;
    }

    /**
     * 查询系统平台
     *
     * @return
     */
    public static String getSystemName() {

        return "android";
    }

    public static boolean hasNet() {

        // True when getAvailableNetWorkInfo finds an available network. Failures there come back
        // as null and so give false.
        NetworkInfo activeNetInfo = RenhNetWorkTypeUtils
                .getAvailableNetWorkInfo();
        if (activeNetInfo != null) {
            return true;
        }
        return false;
    }

    public static void closeCursor(Cursor cursor) {
        // Does nothing for a null cursor or one that is already closed.
        if (cursor != null && !cursor.isClosed())
            cursor.close();
    }


    public static String getIMEI() {

        String strIMEI = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) RenhBaseActivity.instance
                    .getSystemService(Context.TELEPHONY_SERVICE);
            strIMEI = telephonyManager.getDeviceId();
            // Spaces are removed. A null or empty device id, or an exception from the service,
            // gives "".
            if (strIMEI != null && strIMEI.length() > 0) {
                strIMEI = strIMEI.replace(" ", "");
            } else {
                strIMEI = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strIMEI;
    }

    public static String generateDeviceId() {
        // Joins the identifiers without separators, so empty parts simply drop out, then returns
        // the RenhMD5 digest of the result.
        String strIMEIIMSI = getIMEI()
                + getIMSI()
                + getDeviceName()
                + getBrandName()
                + getMacAddress();
        return RenhMD5.toMd5(strIMEIIMSI);
    }

    private static String getDeviceHash() {
        String strIMEIIMSI = getIMEI()
                + getDeviceName()
                + getBrandName()
                + getMacAddress();
        return RenhMD5.toMd5(strIMEIIMSI);
    }

    public static String getIMSI() {
        TelephonyManager telephonyManager = (TelephonyManager) RenhBaseActivity.instance
                .getSystemService(Context.TELEPHONY_SERVICE);
        String strIMSI = telephonyManager.getSubscriberId();
        // A null, empty or all-space subscriber id is replaced by getDeviceHash. Unlike getIMEI,
        // this does not catch exceptions from the service.
        if (strIMSI != null && strIMSI.length() > 0) {
            strIMSI = strIMSI.replace(" ", "");
            if (TextUtils.isEmpty(strIMSI)) {
                strIMSI = getDeviceHash();
            }
        } else {
            strIMSI = getDeviceHash();
        }
        return strIMSI;
    }

    public static String getBrandName() {
        String strBrand = android.os.Build.BRAND;
        if (strBrand == null || strBrand.length() <= 0)
            strBrand = "";
        return strBrand;
    }

    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) RenhBaseActivity.instance
                .getSystemService(Context.WIFI_SERVICE);
        String strMac = "";
        // Missing connection info or an empty address gives "".
        WifiInfo info = wifi.getConnectionInfo();
        if (info != null) {
            strMac = info.getMacAddress();
            if (strMac == null || strMac.length() <= 0)
                strMac = "";
        }
        return strMac;
    }

    public static String getDeviceName() {
        String strModel = android.os.Build.MODEL;
        if (strModel == null || strModel.length() <= 0)
            strModel = "";
        return strModel;
    }

    public static boolean sdCardMounted() {
        String state = Environment.getExternalStorageState();

        // True only when the state equals MEDIA_MOUNTED, so read-only media give false.
        if (state.equals(Environment.MEDIA_MOUNTED)
                && !state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getNumberTime(long time) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Splits a count of seconds into hours, minutes and seconds, e.g. 3725 gives h = 1, m = 2,
        // s = 5. Hours are not capped at 24.
        try {
            // 拆分为时、分、秒
            long s = time % 60;
            long m = (time / 60) % 60;
            long h = time / (60 * 60);
            return mFormatter.format("", h, m, s).toString();
        } finally {

            // The formatter is closed in finally, after toString has already taken its text.
            mFormatter.close();

        }
    }
}
