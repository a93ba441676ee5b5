/*
 * Posts the current version code and channel to the main base URL to check for an app update and
 * passes a VersionResult to the callback.
 */
package com.taltatra.rhhealth.request.version;

import android.content.Context;

import com.taltatra.rhhealth.model.version.VersionResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 检测application版本信息
 * 
 */
public class VersionCodeApi extends HttpApiBase
{

	/**
	 * 检测版本更新
	 *
	 * @param versionCode
	 *            版本号
	 * @param channel
	 *            渠道
	 */
	public static void versionUpdate(final Context context,final String versionCode, final String channel,
			final ResponseCallbackImpl<VersionResult> callback) {
		
		BaseRequestParams params = new BaseRequestParams("patient/checkVersion");
		// source is fixed at 1. version_code uses an underscore key, unlike the camelCase keys of
		// the forum calls.
		params.put("source", 1);
		params.put("version_code", versionCode);
		params.put("channel", channel);

		post(context, getBaseUrl(), params, callback);
	}
	
}
