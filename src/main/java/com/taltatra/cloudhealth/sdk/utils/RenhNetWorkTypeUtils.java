/*
 * Reports whether a network is usable and classifies the active connection, mostly through the
 * shared RenhBaseActivity.instance context. getAvailableNetWorkInfo is the common check behind
 * getNetWorkType, isNetAvailable and isWifi. checkNetwork uses a caller-supplied context, and
 * getNetType and isThirdGeneration query the system services themselves. Results are booleans, the
 * NETTYPE_* integer codes or string codes.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.taltatra.cloudhealth.sdk.activity.RenhBaseActivity;

/**
 * 网络状态类
 */
public class RenhNetWorkTypeUtils {

	/**
	 * 网络未连接
	 */
	public static final int NETTYPE_NO = 0;
	/**
	 * wifi连接
	 */
	public static final int NETTYPE_WIFI = 0x01;
	/**
	 * 2g连接
	 */
	public static final int NETTYPE_2G = 0x02;
	/**
	 * 3g和3g以上连接
	 */
	public static final int NETTYPE_3G = 0x03;

	/**
	 * 检测网络是否连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkNetwork(Context context) {
		// A null context returns false, and a network counts only if the active one reports it is
		// connected.
		if (context != null) {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();
			if (activeNetInfo != null && activeNetInfo.isConnected()) {
				return true;
			}
		}
		return false;
	}

	public static NetworkInfo getAvailableNetWorkInfo() {
		NetworkInfo activeNetInfo;
		try {
			// Any exception while reaching the service, such as a null instance, is swallowed and
			// reported as null, the same as no network.
			ConnectivityManager manager = (ConnectivityManager) RenhBaseActivity.instance
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			activeNetInfo = manager.getActiveNetworkInfo();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// Unlike checkNetwork, this tests isAvailable rather than isConnected.
		if (activeNetInfo != null && activeNetInfo.isAvailable()) {
			return activeNetInfo;
		}
		return null;

	}

	public static int getNetType() {
		ConnectivityManager connectivity = (ConnectivityManager) RenhBaseActivity.instance
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		int netType = NETTYPE_NO;
		NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
		if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
			return netType;
		}
		int nType = activeNetworkInfo.getType();
		if (ConnectivityManager.TYPE_WIFI == nType) {
			netType = NETTYPE_WIFI;
		} else {
			// Any non-wifi type, not only mobile, reads its subtype from the telephony service.
			// GPRS, EDGE and CDMA count as 2G, and everything else, unknown subtypes included,
			// counts as 3G.
			int subType = ((TelephonyManager) RenhBaseActivity.instance
					.getSystemService(Context.TELEPHONY_SERVICE))
					.getNetworkType();
			switch (subType) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
				netType = NETTYPE_2G;
				break;
			default:
				netType = NETTYPE_3G;
			}
		}

		return netType;
	}

	/**
	 *  网络类型
	 *  	 1：WIFI 2：GPRS 3：EDGE 4：UMTS 8：CDMA 9：EVDO_0 10：EVDO_A -1：其他
	 */
	public static String getNetWorkType() {
		// Stays empty when no network is available or when the type is neither wifi nor mobile.
		String mNetWorkType = "";
		NetworkInfo networkInfo = getAvailableNetWorkInfo();
		if (networkInfo == null) {
			return mNetWorkType;
		}
		int type = networkInfo.getType();
		if (type == ConnectivityManager.TYPE_WIFI) {
			mNetWorkType = "1";
		} else if (type == ConnectivityManager.TYPE_MOBILE) {
			TelephonyManager tm = (TelephonyManager) RenhBaseActivity.instance
					.getSystemService(Context.TELEPHONY_SERVICE);

			int networkType = tm.getNetworkType();
			switch (networkType){
			case TelephonyManager.NETWORK_TYPE_GPRS:
				mNetWorkType="2";
				break;
			case TelephonyManager.NETWORK_TYPE_EDGE:
				mNetWorkType="3";
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
				mNetWorkType="4";
				break;
			case TelephonyManager.NETWORK_TYPE_CDMA:
				mNetWorkType="8";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
				mNetWorkType="9";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
				mNetWorkType="10";
				break;
			default:
				mNetWorkType = "-1";
				break;

			}
		}
		return mNetWorkType;
	}

	/**
	 * 返回是否没有可用网络 true:不可用状态 false:可用状态
	 * 
	 * @return
	 */
	public static boolean isNetAvailable() {
		NetworkInfo activeNetInfo = getAvailableNetWorkInfo();
		return activeNetInfo == null;
	}

	/**
	 * 是否为wifi
	 * 
	 * @return
	 */
	public static boolean isWifi() {
		NetworkInfo activeNetInfo = getAvailableNetWorkInfo();
		boolean isWifi = false;
		if (activeNetInfo != null
				&& activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			isWifi = true;
		}
		return isWifi;
	}

	public static boolean isThirdGeneration() {

		// Reads the telephony subtype without checking the active connection, so it answers even
		// on wifi or with no network. Only GPRS, CDMA and EDGE return false.
		int nSubType = ((TelephonyManager) RenhBaseActivity.instance
				.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
		switch (nSubType) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_EDGE:
			return false;
		default:
			break;
		}
		return true;
	}

}
