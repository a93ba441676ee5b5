/*
 * Reads the active network from the system ConnectivityManager through the application context and
 * turns it into simple answers: whether it is connected, whether any active network exists, and a
 * three-valued speed class. HttpApiBase uses isConnected to decide whether a request is sent at
 * all.
 */
package com.taltatra.rhhealth.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.taltatra.rhhealth.app.MyApplication;

/**
 * 网络相关工具类
 * 
 * 
 */
public class NetworkUtils {

    /**
     * 获取当前活动的网络信息
     * 
     * 
     */
    private static NetworkInfo getActiveNetworkInfo2() {
        // getActiveNetworkInfo returns null when there is no default network, and every caller
        // here checks for that.
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo;
    }

    /**
     * 获取网络类型
     * 
     * @return true-较快的移动网络，false-较慢的移动网络或无网络，null-Wifi
     */
    public static Boolean getNetWorkType() {
        // Starts as false, so no network and network types other than Wi-Fi and mobile stay false.
        // Callers must null-check before unboxing, because Wi-Fi yields null. For example, LTE
        // gives true and EDGE gives false.
        Boolean bool = false;
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo2();
        if (null != activeNetworkInfo) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

                bool = null;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = activeNetworkInfo.getSubtype();
                switch (subType) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    bool = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_LTE:
                    bool = true;
                    break;
                // Any subtype not listed above counts as slow.
                default:
                    bool = false;
                }
            }
        }
        return bool;

    }

    public static boolean isConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo2();
        // An active network that is still connecting counts as not connected.
        if ((networkInfo != null) && (networkInfo.isConnected())) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前是否没有活动网络
     * 
     * @return 无活动网络时为true
     */
    public static boolean isWIfi() {
        NetworkInfo networkInfo = getActiveNetworkInfo2();
        // Only the presence of network info is checked, so a connected Wi-Fi network and a mobile
        // one both give false.
        if (networkInfo == null) {
            return true;
        }
        return false;
    }
}
