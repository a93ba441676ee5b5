/*
 * Posts the health_points/mypoints action with no other parameters to getIntegralBaseUrl and
 * passes the parsed IntegralResult to the callback.
 */
package com.taltatra.rhhealth.request.sns.integral;

import android.content.Context;

import com.taltatra.rhhealth.model.integral.IntegralResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class IntegralApi extends HttpApiBase {

	/**
	 * 获取积分数据
	 * @param context
	 */
	public static void getIntegral(final Context context,
			final ResponseCallbackImpl<IntegralResult> callback) {
		
		// This base URL differs from the ones used by the forum and version calls.
		BaseRequestParams params = new BaseRequestParams("health_points/mypoints");
		post(context, getIntegralBaseUrl(), params, callback);
	}
	
}
